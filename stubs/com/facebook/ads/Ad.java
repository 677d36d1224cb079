// Stand-in for the Audience Network ad service (not here): an ad that a listener is told about.
package com.facebook.ads;

/**
 * Empty here, unlike the library's Ad interface.
 */
public interface Ad {
}
