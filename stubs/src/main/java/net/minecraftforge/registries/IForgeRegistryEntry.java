// Stand-in for Forge's IForgeRegistryEntry and its base Impl: the registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
  class Impl<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
      registryName = new ResourceLocation(name);
      return (V) this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }
  }
}
