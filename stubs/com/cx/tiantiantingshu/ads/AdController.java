package com.cx.tiantiantingshu.ads;

/**
 * Stand-in for the ad service's controller, which is not rebuilt here: it shows no ads.
 */
public class AdController {
}
