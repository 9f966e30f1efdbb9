// Stand-in for Fabric API's client entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {

	void onInitializeClient();
}
