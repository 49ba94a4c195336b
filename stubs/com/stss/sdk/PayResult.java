// Stand-in for the channel SDK's pay result, which the adapter hands on without reading.
package com.stss.sdk;

public class PayResult {
}
