// Stand-in for Minecraft's StatusEffectInstance: method_5579() is its effect's entry.
package net.minecraft;

public record class_1293(class_6880<class_1291> method_5579) {
}
