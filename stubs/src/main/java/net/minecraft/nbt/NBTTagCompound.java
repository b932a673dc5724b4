// Stand-in for Minecraft's NBTTagCompound: its tags by key.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class NBTTagCompound extends NBTBase {
  /**
   * TreeMap sorts keys, so toString order is fixed, unlike Minecraft's HashMap.
   */
  private final Map<String, NBTBase> tags = new TreeMap<>();

  public byte func_74732_a() { return 10; }

  public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }

  public NBTBase func_74781_a(String key) { return tags.get(key); }

  public Set<String> func_150296_c() { return tags.keySet(); }

  public String toString() {
    return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
  }
}
