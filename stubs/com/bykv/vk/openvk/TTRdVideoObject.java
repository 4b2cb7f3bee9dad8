// Stand-in for the CSJ ad SDK's "Vf" (OPPO) variant: a loaded reward video (the stand-in never produces one).
package com.bykv.vk.openvk;

public interface TTRdVideoObject {
}
