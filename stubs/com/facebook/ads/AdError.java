// Stand-in for the Audience Network ad service (not here): why an ad did not load. The stand-in
// always fills, so it never reports one.
package com.facebook.ads;

/**
 * Has no code or message, unlike the library's.
 */
public class AdError {
}
