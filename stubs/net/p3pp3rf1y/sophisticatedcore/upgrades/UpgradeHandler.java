// Stand-in.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public class UpgradeHandler { }
