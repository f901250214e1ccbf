// Stand-in.
package net.neoforged.neoforge.fluids;

public record FluidStack(String fluid, int amount) {
	public static final FluidStack EMPTY = new FluidStack("empty", 0);

	public int getAmount() {
		return amount;
	}

	/**
	 * Keeps the fluid even on EMPTY, unlike NeoForge, which returns EMPTY.
	 */
	public FluidStack copyWithAmount(int amount) {
		return new FluidStack(fluid, amount);
	}
}
