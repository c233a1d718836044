// Stand-in for the IronSource SDK's error (an ad service, not rebuilt).
package com.ironsource.mediationsdk.logger;

/**
 * Empty here, unlike IronSource's error, which carries a code and message.
 */
public class IronSourceError {}
