package cases

/** The module of the old e-mail activation component: the screen's temporary token. */
class CasesComponentModule(val casesModule: CasesModule)
