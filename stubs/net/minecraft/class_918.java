// Stand-in for Minecraft's ItemRenderer: records each stack it is asked to draw, with the matrix in force.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public final List<Draw> draws = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        draws.add(new Draw(stack, mode, new Matrix4f(matrices.stack.peek())));
    }

    public record Draw(class_1799 stack, class_811 mode, Matrix4f matrix) {
    }
}
