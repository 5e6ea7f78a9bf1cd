// Stand-in for Forge 1.16.5's CapabilityManager: register makes the capability and injects it into the
// @CapabilityInject static fields the loader found for that type (written with Unsafe: Java 17 refuses Field.set on static finals).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final List<Field> injectFields = new ArrayList<>();

    /** Called by the loader for each static field marked @CapabilityInject. */
    public void addInjectField(Field field) {
        injectFields.add(field);
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(type.getName(), storage, factory);
        for (Field field : injectFields) {
            if (field.getAnnotation(CapabilityInject.class).value() != type) continue;
            try {
                Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
                Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                Class<?> unsafeClass = unsafe.getClass();
                Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
                long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
                unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, capability);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inject " + capability + " into " + field, e);
            }
        }
    }
}
