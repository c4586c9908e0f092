// Stand-in for Minecraft's VertexConsumerProvider: nothing is drawn to a buffer here.
package net.minecraft;

public interface class_4597 {
}
