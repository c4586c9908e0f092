// Stand-in for Minecraft's FeatureRendererContext: gives feature renderers the entity's model.
package net.minecraft;

public interface class_3883<S, M> {
    M method_4038();
}
