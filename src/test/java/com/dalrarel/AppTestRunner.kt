package com.dalrarel

import com.dalrarel.stubserver.BackendServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric runner of the app's tests: starts the local backend replacement before any app is
 * created (so its settings api.url / socket.url / maps.url point at it), and loads the server's
 * classes (and Gson, the type of its state) outside the sandbox, so that one server serves every
 * test of the JVM.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Runs when the runner is built, before any application, so the app's URL settings find
        // the server listening.
        BackendServer.shared()
    }

    /**
     * Classes of these packages load from the parent class loader, so their statics are shared by
     * every test's sandbox.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.dalrarel.stubserver")
            .doNotAcquirePackage("com.google.gson")
            .build()
}
