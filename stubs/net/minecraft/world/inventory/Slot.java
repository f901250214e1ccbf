// Stand-in.
package net.minecraft.world.inventory;

public class Slot {
	public int x;
	public int y;
}
