// Stand-in for Minecraft's client player (class_746).
package net.minecraft;

public class class_746 extends class_1309 {

	public float attackCooldownProgress = 1.0F;
	public float method_7261(float tickDelta) { return attackCooldownProgress; }
}
