/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward a watched video earns. */
public class MMAdReward {
}
