// Stand-in for the IronSource SDK's placement (an ad service, not rebuilt).
package com.ironsource.mediationsdk.model;

/**
 * Empty here, unlike IronSource's placement, which carries a placement name and reward details.
 */
public class Placement {}
