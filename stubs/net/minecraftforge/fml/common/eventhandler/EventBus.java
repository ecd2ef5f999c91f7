// Stand-in for Forge 14.23.5: registers the static listeners of a class and posts events to them by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Takes only a class and its static listeners; methods without exactly one parameter are skipped,
 * where Forge throws, and registering a class twice doubles its listeners, where Forge ignores the
 * repeat.
 */
public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Class<?> owner) {
        for (Method method : owner.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) continue;
            Type param = method.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            method.setAccessible(true);
            listeners.add(new Listener(method, subscribe, generic instanceof ParameterizedType ? ((ParameterizedType) generic).getRawType() : generic));
        }
        listeners.sort(Comparator.comparing(listener -> listener.subscribe.priority()));
    }

    public void post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            if (listener.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.generic)) continue;
            try {
                listener.method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static class Listener {
        final Method method;
        final SubscribeEvent subscribe;
        final Type generic;

        Listener(Method method, SubscribeEvent subscribe, Type generic) {
            this.method = method;
            this.subscribe = subscribe;
            this.generic = generic;
        }
    }
}
