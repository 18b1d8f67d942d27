/*
 * Exposes the two Koin modules, each filled by running the matching ModuleDeclaration body:
 * APP_DEFINITION for local storage and DATA_DEFINITION for networking.
 */
package app;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclaration.APP_DEFINITION);
    public static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, ModuleDeclaration.DATA_DEFINITION);
}
