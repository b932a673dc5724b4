// Stand-in for Forge's RegistryEvent: Register hands on the registry the host gives it.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> {
  public static class Register<T> extends RegistryEvent<T> {
    private final IForgeRegistry<T> registry;

    public Register(IForgeRegistry<T> registry) { this.registry = registry; }

    public IForgeRegistry<T> getRegistry() { return registry; }
  }
}
