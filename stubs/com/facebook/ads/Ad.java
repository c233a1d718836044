// Stand-in for Facebook Audience Network's Ad (an ad service, not rebuilt).
package com.facebook.ads;

/**
 * No methods here; the Audience Network Ad interface declares some, such as destroy.
 */
public interface Ad {}
