// Stand-in for Minecraft's AllayEntityRenderer. It declares method_62370, method_62371 and method_42744
// itself, as the host calls them; drawing a state takes its texture and runs the feature renderers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_7310 extends class_897<class_7298, class_9996> implements class_3883<class_9996, class_7308> {
    private final class_7308 model = new class_7308(new class_630(Map.of("head", new class_630(Map.of()))));
    private final List<class_3887<class_9996, class_7308>> features = new ArrayList<>();
    public class_2960 texture;

    public class_7310(class_5617.class_5618 context) {
    }

    public final boolean method_4046(class_3887<class_9996, class_7308> feature) {
        return features.add(feature);
    }

    @Override
    public class_7308 method_4038() {
        return model;
    }

    @Override
    public class_9996 method_62370() {
        return new class_9996();
    }

    @Override
    public void method_62371(class_7298 entity, class_9996 state, float tickDelta) {
    }

    public class_2960 method_42744(class_9996 state) {
        return class_2960.method_60654("textures/entity/allay/allay.png");
    }

    /**
     * Unlike Minecraft's renderer, this stub draws no model itself: it stores the texture and runs
     * the added feature renderers with both angle arguments fixed at zero.
     */
    @Override
    public void render(class_9996 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        texture = method_42744(state);
        features.forEach(feature -> feature.method_4199(matrices, vertexConsumers, light, state, 0, 0));
    }
}
