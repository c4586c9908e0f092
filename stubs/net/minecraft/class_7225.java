// Stand-in for Minecraft's RegistryWrapper: the registries' lookup, whose ops wrap the ops handed in.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public interface class_7225 {
    interface class_7874 {
        default <T> DynamicOps<T> method_57093(DynamicOps<T> ops) {
            return ops;
        }
    }
}
