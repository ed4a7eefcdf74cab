/*
 * Checks that each of the four factory constants builds a coroutine dispatcher over the executor
 * registered under its own qualifier. A minimal ComponentContainer serves providers from a map
 * keyed by qualifier. Each dispatcher is turned back into an executor and compared by identity, so
 * a factory that picked the wrong qualifier would fail.
 */
package app.executors;

import static org.junit.Assert.assertSame;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;

public class ExecutorComponentFactoryTest {

    private final Map<Qualified<?>, Executor> executors = new HashMap<>();

    private final ComponentContainer container = new ComponentContainer() {
        @Override
        public <T> Provider<T> getProvider(Qualified<T> qualified) {
            // The map lookup happens each time the provider is called, and a qualifier with no
            // entry yields null.
            return () -> (T) executors.get(qualified);
        }

        @Override
        public <T> Deferred<T> getDeferred(Qualified<T> qualified) {
            // Deferred and set lookups throw, so any factory that requested them would fail the
            // test.
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> Provider<Set<T>> setOfProvider(Qualified<T> qualified) {
            throw new UnsupportedOperationException();
        }
    };

    private Executor executorOf(ExecutorComponentFactory factory) {
        // When the dispatcher was built from an executor, asExecutor hands back that same
        // executor, which is what makes assertSame meaningful.
        return ExecutorsKt.asExecutor((CoroutineDispatcher) factory.create(container));
    }

    @Test
    public void eachFactoryWrapsTheExecutorOfItsQualifier() {
        // Each method reference is a separate instance that runs tasks inline, so assertSame can
        // tell the four executors apart.
        Executor blocking = Runnable::run;
        Executor lightweight = Runnable::run;
        Executor ui = Runnable::run;
        Executor background = Runnable::run;
        executors.put(Qualified.qualified(Blocking.class, Executor.class), blocking);
        executors.put(Qualified.qualified(Lightweight.class, Executor.class), lightweight);
        executors.put(Qualified.qualified(UiThread.class, Executor.class), ui);
        executors.put(Qualified.qualified(Background.class, Executor.class), background);

        assertSame(blocking, executorOf(ExecutorComponentFactory.BLOCKING_EXECUTOR));
        assertSame(lightweight, executorOf(ExecutorComponentFactory.LIGHTWEIGHT_EXECUTOR));
        assertSame(ui, executorOf(ExecutorComponentFactory.UI_EXECUTOR));
        assertSame(background, executorOf(ExecutorComponentFactory.BACKGROUND_EXECUTOR));
    }
}
