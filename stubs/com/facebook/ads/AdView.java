// Stand-in for Facebook Audience Network's banner view (an ad service, not rebuilt): only its name is used.
package com.facebook.ads;

/**
 * A plain class here, not a view as the Audience Network banner is.
 */
public class AdView {}
