// Stand-in for the ad SDK's AdRequest, not the real SDK: a request carries nothing here.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
