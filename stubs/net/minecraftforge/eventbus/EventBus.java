// Stand-in for Forge 1.16.5's EventBus: listeners in the order they were added; a lambda's event type is read as Forge's bus reads it (typetools).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private static class Listener {
        final Class<?> eventType;
        final Class<?> genericType;
        final Consumer<Event> handler;

        Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
            this.eventType = eventType;
            this.genericType = genericType;
            this.handler = handler;
        }
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            method.setAccessible(true);
            Type parameter = method.getGenericParameterTypes()[0];
            Class<?> genericType = null;
            if (parameter instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
                genericType = (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
            }
            listeners.add(new Listener(method.getParameterTypes()[0], genericType, event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        listeners.add(new Listener(eventType, null, event -> consumer.accept((T) event)));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            // Forge's bus skips a cancelled event for listeners that do not ask for cancelled
            // events, and it orders listeners by priority; this stub calls each matching listener
            // even after one has cancelled the event.
            if (listener.eventType.isInstance(event) && (listener.genericType == null || ((GenericEvent<?>) event).getGenericType() == listener.genericType)) {
                listener.handler.accept(event);
            }
        }
        return event.isCanceled();
    }
}
