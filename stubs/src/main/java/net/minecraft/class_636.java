// Stand-in for Minecraft's ClientPlayerInteractionManager: using the hand's stack throws one item.
package net.minecraft;

public class class_636 {
    public void method_2919(class_746 player, class_1268 hand) {
        class_1799 stack = player.inventory[0];
        if (stack == null) return;
        System.out.println("Thrown: " + stack);
        if (--stack.count <= 0) player.inventory[0] = null;
    }
}
