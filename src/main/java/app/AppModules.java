package app;

import h1.b.c.j.a;

public final class AppModules {
    public static final a appModule = w0.a.a.a.v0.m.o1.c.f0(false, false, ModuleDeclaration.APP_DEFINITION, 3);
    public static final a dataModule = w0.a.a.a.v0.m.o1.c.f0(false, false, ModuleDeclaration.DATA_DEFINITION, 3);
}
