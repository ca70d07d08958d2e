/*
 * Zero-argument Kotlin callback that forwards straight to JarInitManager.agreeJarGuide and returns
 * its result.
 */
package cn.telviria.mt.manager;

public final class JarInitFunction0 implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return JarInitManager.agreeJarGuide();
    }
}
