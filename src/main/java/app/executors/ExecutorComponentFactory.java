package app.executors;

import G1.b_2;
import G1.d_2;

import H1.f_2;
import H1.u_2;

import J2.O_2;

import S1.c_2;

import java.util.concurrent.Executor;

import t.A1_2;

/**
 * Factory that resolves one of four qualified Executors from a container, chosen by kind.
 */
public final class ExecutorComponentFactory implements f_2 {
    public static final ExecutorComponentFactory BLOCKING_EXECUTOR = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LIGHTWEIGHT_EXECUTOR = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory UI_EXECUTOR = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory BACKGROUND_EXECUTOR = new ExecutorComponentFactory(3);
    
    /**
     * 0 is blocking, 1 lightweight, 2 UI, and any other value falls back to background.
     */
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object a(A1_2 container) {
        // Every case delegates to createExecutor, which makes its own choice from kind.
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

    public final O_2 createExecutor(A1_2 container) {
        switch (kind) {
            case 0:
                // The qualifier class decides which Executor is fetched; the key pairs it with
                // Executor.class.
                Object object = container.c(new u_2(G1.a_2.class, Executor.class));
                // Checks the looked-up value; the message names the lookup that produced it.
                c_2.p(object, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new O_2((Executor) object);
            case 1:
                Object object1 = container.c(new u_2(G1.c_2.class, Executor.class));
                c_2.p(object1, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new O_2((Executor) object1);
            case 2:
                Object object2 = container.c(new u_2(b_2.class, Executor.class));
                c_2.p(object2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new O_2((Executor) object2);
            default:
                Object object3 = container.c(new u_2(d_2.class, Executor.class));
                c_2.p(object3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new O_2((Executor) object3);
        }
    }
}
