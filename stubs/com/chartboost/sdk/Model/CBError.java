// Stand-in for the Chartboost SDK's errors (an ad service, not rebuilt).
package com.chartboost.sdk.Model;

public class CBError {
    /**
     * No values here; the SDK's CBImpressionError lists the failure reasons.
     */
    public enum CBImpressionError {}
}
