// Stand-in for Fabric Loader's ClientModInitializer: the entrypoint the loader calls once on a client.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
