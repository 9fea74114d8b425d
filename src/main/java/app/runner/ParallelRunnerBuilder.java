/*
 * Extends the ba.a_2 runner builder so that runners it builds can hand their work to a thread
 * pool: a, for one test class, wraps only when parallelMethods is set, and b, for an array of
 * classes, wraps only when parallelClasses is set. Wrapping installs, through x on runners that
 * are e_2, a g_2 whose a submits each Runnable to a cached pool and whose b shuts that pool down
 * and blocks until every submitted task has ended.
 */
package app.runner;

import ba.h_2;

import ea.e_2;

import fa.f_2;
import fa.g_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

/**
 * {@code ParallelRunnerBuilder} builds runners that execute test classes or test methods in parallel,
 * using an unbounded {@code CachedThreadPool}.
 */
public class ParallelRunnerBuilder extends ba.a_2 {

    private final boolean parallelClasses;
    private final boolean parallelMethods;

    /**
     * Constructs a builder for running classes in parallel or methods in parallel
     *
     * @param parallelClasses if true, build a runner that runs classes in parallel
     * @param parallelMethods if true, build a runner that runs methods in parallel
     */
    public ParallelRunnerBuilder(boolean parallelClasses, boolean parallelMethods) {
        this.parallelClasses = parallelClasses;
        this.parallelMethods = parallelMethods;
    }

    /**
     * Create a new builder for running classes in parallel
     */
    public static ba.a_2 forClasses() {
        return new ParallelRunnerBuilder(true, false);
    }

    /**
     * Create a new builder for running methods in parallel
     */
    public static ba.a_2 forMethods() {
        return new ParallelRunnerBuilder(false, true);
    }


    private static h_2 useExecutor(h_2 runner) {
        if (runner instanceof e_2) {
            e_2 threadPool = (e_2) runner;

            // A new pool is created for each wrapped runner, so separate runners never share
            // threads; runners that are not e_2 are returned unchanged.
            threadPool.x(new g_2() {
                private final ExecutorService executor = Executors.newCachedThreadPool();

                @Override
                public void a(Runnable runnable) {
                    executor.submit(runnable);
                }

                @Override
                public void b() {
                    try {
                        executor.shutdown();
                        // Long.MAX_VALUE nanoseconds is about 292 years, so this waits in practice
                        // until all submitted work finishes; an interrupt ends the wait early and
                        // only its stack trace is printed.
                        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace(System.err);
                    }
                }
            });
        }
        return runner;
    }

    @Override
    public h_2 a(f_2 request, Class<?> testClass) throws Throwable {
        h_2 runner = super.a(request, testClass);
        return parallelMethods ? useExecutor(runner) : runner;
    }

    @Override
    public h_2 b(f_2 request, Class<?>[] testClasses) throws InitializationError {
        h_2 runner = super.b(request, testClasses);
        return parallelClasses ? useExecutor(runner) : runner;
    }
}
