// Stand-in for DataFixerUpper's DynamicOps: names a format whose elements are of type T.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
