// Stand-in for Minecraft's firework rocket entity (class_1671).
package net.minecraft;

public class class_1671 {

	private int field_7613;
	private class_1309 field_7616;
	private final int lifetime;

	public class_1671(class_1309 boosted, int lifetime) {
		field_7616 = boosted;
		this.lifetime = lifetime;
	}

	/**
	 * Only counts age, unlike Minecraft's tick.
	 */
	public void method_5773() { field_7613++; }
	public boolean method_31481() { return field_7613 > lifetime; }
}
