// Stand-in for Minecraft's PotionContentsComponent: method_57397() is its effect instances.
package net.minecraft;

import java.util.List;

public record class_1844(List<class_1293> method_57397) {
}
