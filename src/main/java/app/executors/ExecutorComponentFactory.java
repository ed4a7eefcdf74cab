/*
 * Supplies Firebase components as coroutine dispatchers, each wrapping one qualified Executor
 * taken from the component container. The kind chosen at construction picks the qualifier: 0 is
 * Blocking, 1 is Lightweight, 2 is UiThread, and any other value is Background. Four shared
 * instances, one per kind, are exposed as constants. create hands every kind to createExecutor,
 * which does the lookup, checks the result is not null and wraps it.
 */
package app.executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorComponentFactory implements ComponentFactory {
    public static final ExecutorComponentFactory BLOCKING_EXECUTOR = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LIGHTWEIGHT_EXECUTOR = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory UI_EXECUTOR = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory BACKGROUND_EXECUTOR = new ExecutorComponentFactory(3);
    
    /**
     * Selects the executor qualifier; values outside 0 to 2 fall through to Background.
     */
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object create(ComponentContainer container) {
        // Every branch makes the same call, so the result depends only on createExecutor's own
        // switch.
        switch (kind) {
            case 0:
                return createExecutor(container);
            case 1 :
                return createExecutor(container);
            case 2 :
                return createExecutor(container);
            default:
                return createExecutor(container);
        }
    }

    public final CoroutineDispatcher createExecutor(ComponentContainer container) {
        switch (kind) {
            case 0:
                // Looks up the Executor registered under the Blocking qualifier.
                Object object = container.get(new Qualified(Blocking.class, Executor.class));
                // Throws if the container returned null, so a null executor is never wrapped.
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // Wraps the executor so coroutines dispatched here run on it.
                return ExecutorsKt.from((Executor) object);
            case 1:
                Object object1 = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object1, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object1);
            case 2:
                Object object2 = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object2);
            default:
                // Reached for kind 3 and for any other unlisted value.
                Object object3 = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) object3);
        }
    }
}
