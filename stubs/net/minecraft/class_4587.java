// Stand-in for Minecraft 1.16.5's matrix stack (class_4587): the HUD draws untransformed, so it is empty.
package net.minecraft;

public class class_4587 {
}
