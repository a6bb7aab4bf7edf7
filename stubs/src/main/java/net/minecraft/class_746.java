// Stand-in for Minecraft's ClientPlayerEntity: a 36-slot inventory whose selected hotbar slot (0)
// is the main hand; an empty slot is null.
package net.minecraft;

public class class_746 {
    public final class_1799[] inventory = new class_1799[36];
}
