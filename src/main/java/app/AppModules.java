package app;

import org.koin.core.module.Module;

public final class AppModules {
    public static final Module appModule = w0.a.a.a.v0.m.o1.c.f0(false, false, ModuleDeclaration.APP_DEFINITION, 3);
    public static final Module dataModule = w0.a.a.a.v0.m.o1.c.f0(false, false, ModuleDeclaration.DATA_DEFINITION, 3);
}
