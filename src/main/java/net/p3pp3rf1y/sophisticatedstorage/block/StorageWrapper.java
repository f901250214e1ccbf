/*
 * Holds a storage's upgrade handler, and load replaces it with a new instance, so a reference
 * taken before a load still points at the old handler.
 */
package net.p3pp3rf1y.sophisticatedstorage.block;

import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public class StorageWrapper {
	private UpgradeHandler upgradeHandler = new UpgradeHandler();

	public UpgradeHandler getUpgradeHandler() {
		return upgradeHandler;
	}

	public void load() {
		upgradeHandler = new UpgradeHandler();
	}
}
