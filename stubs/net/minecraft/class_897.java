// Stand-in for Minecraft's EntityRenderer: the host makes a render state from an entity and draws it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S> {
    public abstract S method_62370();

    public abstract void method_62371(T entity, S state, float tickDelta);

    public S getAndUpdateRenderState(T entity, float tickDelta) {
        S state = method_62370();
        method_62371(entity, state, tickDelta);
        return state;
    }

    public abstract void render(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}
