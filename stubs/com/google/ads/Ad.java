// Stand-in for the ad SDK's Ad, not the real SDK: the type that AdListener's callbacks receive.
package com.google.ads;

public interface Ad {
}
