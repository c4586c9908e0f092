// Stand-in for Minecraft's DataProvider: the host runs it to write its files.
package net.minecraft;

public interface class_2405 {
    void run();

    String method_10321();
}
