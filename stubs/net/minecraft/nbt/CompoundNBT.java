// Stand-in for Minecraft 1.16.5's CompoundNBT (SRG names): named values; a missing key reads 0, false or "".
// write/read use the NBT binary layout (tag id, name, payload; end tag 0) for the tags held here.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    /**
     * Only a stored byte counts here; Minecraft reads any numeric tag, so an int 1 is true there.
     */
    public boolean func_74767_n(String key) { return values.get(key) instanceof Byte && (Byte) values.get(key) != 0; }
    public void func_74778_a(String key, String value) { values.put(key, value); }
    public String func_74779_i(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }
    public void func_74776_a(String key, float value) { values.put(key, value); }
    public float func_74760_g(String key) { return values.get(key) instanceof Float ? (Float) values.get(key) : 0.0F; }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    /**
     * A byte or float under the key gives 0 here; Minecraft converts any numeric tag.
     */
    public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }
    public void func_218657_a(String key, INBT value) { values.put(key, value); }
    public boolean func_74764_b(String key) { return values.containsKey(key); }
    public CompoundNBT func_74775_l(String key) { return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT(); }
    public Set<String> func_150296_c() { return values.keySet(); }

    /** write */
    public void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            output.writeByte(value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Float ? 5 : value instanceof String ? 8 : 10);
            output.writeUTF(entry.getKey());
            if (value instanceof Byte) output.writeByte((Byte) value);
            else if (value instanceof Integer) output.writeInt((Integer) value);
            else if (value instanceof Float) output.writeFloat((Float) value);
            else if (value instanceof String) output.writeUTF((String) value);
            else ((CompoundNBT) value).func_74734_a(output);
        }
        output.writeByte(0);
    }

    public static CompoundNBT read(DataInput input) throws IOException {
        CompoundNBT compound = new CompoundNBT();
        for (byte type = input.readByte(); type != 0; type = input.readByte()) {
            String key = input.readUTF();
            compound.values.put(key, type == 1 ? (Object) input.readByte() : type == 3 ? (Object) input.readInt() : type == 5 ? (Object) input.readFloat() : type == 8 ? input.readUTF() : read(input));
        }
        return compound;
    }
}
