/*
 * Builds the application's object graph in one constructor pass from the dependency objects and
 * modules passed in. d() runs first and sets the fields the early nodes need. The constructor then
 * assigns its final fields in dependency order, and e() runs partway through to fill the fields
 * that dU and ef take. Three holders, v, O and P, are created as new xbr() and filled through
 * xbr.b later, which lets nodes built early take nodes that are built from them. a(), b() and c()
 * build new objects on every call from fields set during construction.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Wires the application's object graph once, at construction. Each field holds one node built from
 * fields assigned before it. The public fields eU, eY and eZ and the methods a() and c() are the
 * public entry points.
 */
public final class AppComponent {
    /**
     * Assigned right after d() returns, from s, appDependencies.z, v and y; only bj and the v
     * delegate read it.
     */
    final xcb z;
    final xcb A;
    final xcb B;
    final xcb C;
    final xcb D;
    final xcb E;
    final xcb F;
    final xcb G;
    final xcb H;
    /**
     * One of eleven ProviderSet fields, together with cu, cx, cC, cG, cJ, cZ, de, dW, eh and eG;
     * each is passed only to kkl.c, and that result feeds a single node.
     */
    final ProviderSet I;
    final xcb J;
    final xcb K;
    final xcb L;
    final xcb M;
    final xcb N;
    final xcb O;
    final xcb P;
    final xcb Q;
    final xcb R;
    final xcb S;
    final xcb T;
    final xcb U;
    final xcb V;
    final xcb W;
    final xcb X;
    final xcb Y;
    final xcb Z;
    final xcb aa;
    final xcb ab;
    final xcb ac;
    final xcb ad;
    final xcb ae;
    final xcb af;
    final xcb ag;
    final xcb ah;
    final xcb ai;
    final xcb aj;
    final xcb ak;
    final xcb al;
    final xcb am;
    final xcb an;
    final xcb ao;
    final xcb ap;
    final xcb aq;
    final xcb ar;
    final xcb as;
    final xcb at;
    final xcb au;
    final xcb av;
    final xcb aw;
    final xcb ax;
    final xcb ay;
    final xcb az;
    /**
     * Read by d(), by the constructor and, at call time, by a(), b() and c(), so it is assigned
     * before anything else.
     */
    public final AppDependencies appDependencies;
    final xcb aA;
    final xcb aB;
    final xcb aC;
    final xcb aD;
    final xcb aE;
    final xcb aF;
    final xcb aG;
    final xcb aH;
    final xcb aI;
    final xcb aJ;
    final xcb aK;
    final xcb aL;
    final xcb aM;
    final xcb aN;
    final xcb aO;
    final xcb aP;
    final xcb aQ;
    final xcb aR;
    final xcb aS;
    final xcb aT;
    final xcb aU;
    final xcb aV;
    final xcb aW;
    final xcb aX;
    final xcb aY;
    final xcb aZ;
    final xcb ba;
    final xcb bb;
    final xcb bc;
    final xcb bd;
    final xcb be;
    final xcb bf;
    final xcb bg;
    final xcb bh;
    final xcb bi;
    final xcb bj;
    final xcb bk;
    final xcb bl;
    final xcb bm;
    final xcb bn;
    final xcb bo;
    final xcb bp;
    final xcb bq;
    final xcb br;
    final xcb bs;
    final xcb bt;
    final xcb bu;
    final xcb bv;
    final xcb bw;
    final xcb bx;
    final xcb by;
    final xcb bz;
    final xcb bA;
    final xcb bB;
    final xcb bC;
    final xcb bD;
    final xcb bE;
    final xcb bF;
    final xcb bG;
    final xcb bH;
    final xcb bI;
    final xcb bJ;
    final xcb bK;
    final xcb bL;
    final xcb bM;
    final xcb bN;
    final xcb bO;
    final xcb bP;
    final xcb bQ;
    final xcb bR;
    final xcb bS;
    final xcb bT;
    final xcb bU;
    final xcb bV;
    final xcb bW;
    final xcb bX;
    final xcb bY;
    final xcb bZ;
    final xcb ca;
    final xcb cb;
    final xcb cc;
    final xcb cd;
    final xcb ce;
    final xcb cf;
    final xcb cg;
    final xcb ch;
    final xcb ci;
    final xcb cj;
    final xcb ck;
    final xcb cl;
    final xcb cm;
    final xcb cn;
    final xcb co;
    final xcb cp;
    final xcb cq;
    final xcb cr;
    final xcb cs;
    final xcb ct;
    final ProviderSet cu;
    final xcb cv;
    final xcb cw;
    final ProviderSet cx;
    final xcb cy;
    final xcb cz;
    final xcb cA;
    final xcb cB;
    final ProviderSet cC;
    final xcb cD;
    final xcb cE;
    final xcb cF;
    final ProviderSet cG;
    final xcb cH;
    final xcb cI;
    final ProviderSet cJ;
    final xcb cK;
    final xcb cL;
    final xcb cM;
    final xcb cN;
    final xcb cO;
    final xcb cP;
    final xcb cQ;
    final xcb cR;
    final xcb cS;
    final xcb cT;
    final xcb cU;
    final xcb cV;
    final xcb cW;
    final xcb cX;
    final xcb cY;
    final ProviderSet cZ;
    final xcb da;
    final xcb db;
    final xcb dc;
    final xcb dd;
    final ProviderSet de;
    final xcb df;
    final xcb dg;
    final xcb dh;
    final xcb di;
    final xcb dj;
    final xcb dk;
    final xcb dl;
    final xcb dm;
    final xcb dn;
    final xcb dN;
    final xcb dO;
    final xcb dP;
    final xcb dQ;
    final xcb dR;
    final xcb dS;
    final xcb dT;
    final xcb dU;
    final xcb dV;
    final ProviderSet dW;
    final xcb dX;
    final xcb dY;
    final xcb dZ;
    final xcb ea;
    final xcb eb;
    final xcb ec;
    final xcb ed;
    final xcb ee;
    final xcb ef;
    final xcb eg;
    final ProviderSet eh;
    final xcb ei;
    final xcb ej;
    final xcb ek;
    final xcb el;
    final xcb em;
    final xcb en;
    final xcb eo;
    final xcb ep;
    final xcb eq;
    final xcb er;
    final xcb es;
    final xcb et;
    final xcb eu;
    final xcb ev;
    final xcb ew;
    final xcb ex;
    final xcb ey;
    final xcb ez;
    final xcb eA;
    final xcb eB;
    final xcb eC;
    final xcb eD;
    final xcb eE;
    final xcb eF;
    final ProviderSet eG;
    final xcb eH;
    final xcb eI;
    final xcb eJ;
    final xcb eK;
    final xcb eL;
    final xcb eM;
    final xcb eN;
    final xcb eO;
    final xcb eP;
    final xcb eQ;
    final xcb eR;
    final xcb eS;
    final xcb eT;
    /**
     * xcf.b around eT, which takes the eleven-entry lli map eK and the eO list.
     */
    public final xcb eU;
    final xcb eV;
    final xcb eW;
    final xcb eX;
    /**
     * eY is built from appDependencies.q, appDependencies.y and eX, while eZ reads q, m, z and y
     * without going through eX.
     */
    public final xcb eY;
    public final xcb eZ;
    /**
     * These fields are not final because d() and e() assign them, not the constructor body. Java
     * lets a final field be assigned only in a constructor or initializer.
     */
    xcb a;
    xcb b;
    xcb c;
    xcb d;
    xcb e;
    xcb f;
    xcb g;
    xcb h;
    xcb i;
    xcb j;
    xcb k;
    xcb l;
    xcb m;
    xcb n;
    xcb o;
    xcb p;
    xcb q;
    xcb r;
    xcb s;
    xcb t;
    xcb u;
    xcb v;
    xcb w;
    xcb x;
    xcb y;
    xcb dA;
    xcb dB;
    xcb dC;
    xcb dD;
    xcb dE;
    xcb dF;
    xcb dG;
    xcb dH;
    xcb dI;
    xcb dJ;
    xcb dK;
    xcb dL;
    xcb dM;
    /**
     * Like dp, dq and dr, this holds fsk.a, the same object as s; e() assigns it.
     */
    xcb defaultProvider;
    xcb dp;
    xcb dq;
    xcb dr;
    xcb ds;
    xcb dt;
    xcb du;
    xcb dv;
    xcb dw;
    xcb dx;
    xcb dy;
    xcb dz;
    /**
     * Read only by d(), through networkDependencies.aj, for e and m.
     */
    private final NetworkDependencies networkDependencies;
    /**
     * Read at construction for bw (N, aZ, bY, eM) and bA (am), and again by a() at call time
     * through bA.
     */
    private final StorageDependencies storageDependencies;
    /**
     * d() wraps the same object from its parameter into w, and a() passes this field unchanged to
     * piu and pqs.
     */
    private final SettingsStore settingsStore;
    /**
     * d() wraps the same object from its parameter into f, and b() wraps this field again with
     * ubv.i on every call.
     */
    private final PreferenceSource preferenceSource;

    /**
     * The assignments run in dependency order. Fields are read through this., so reading one
     * before it is assigned gives null instead of a compile error. Move a line only to a point
     * below everything it reads. set feeds aV and set2 feeds bX. factoryModule is read only by cN,
     * cO and cP, and bindingModule only by aL.
     */
    public AppComponent(AppDependencies appDependencies, StorageDependencies storageDependencies, NetworkDependencies networkDependencies, kns factoryModule, kmu bindingModule, SettingsStore settingsStore, PreferenceSource preferenceSource, Set set, Set set2) {
        // settingsStore and preferenceSource are kept here as well as passed to d(), because a()
        // and b() read these fields after construction.
        this.appDependencies = appDependencies;
        this.storageDependencies = storageDependencies;
        this.networkDependencies = networkDependencies;
        this.settingsStore = settingsStore;
        this.preferenceSource = preferenceSource;
        // d() reads this.appDependencies and this.networkDependencies, so their assignments must
        // stay above this call. It also sets s, u, v, w, y, l, m, f and k, which the lines below
        // read.
        d(settingsStore, preferenceSource);
        // z takes v while v is still empty. The delegate later set into v takes z, so v has to
        // exist first and be filled only after z is built.
        this.z = new kxj(this.s, appDependencies.z, this.v, this.y);
        // A is built once, with xcf.b, and read twice: B wraps it for the v delegate, and bo wraps
        // it for bq.
        this.A = xcf.b(new pnr(appDependencies.y));
        this.B = new frz(this.A);
        // The delegate for v is set once its dependencies exist.
        xbr.b((xbr) this.v, new kxk(this.s, this.u, this.z, appDependencies.z, this.B));
        // C reads v after its delegate is set; U and c() both take C.
        this.C = new ltb(this.v);
        // D and E are the first two arguments of every ProviderSet and of Q.
        this.D = new fsb(pnc.a);
        this.E = new fsb(pne.a);
        // F, G and H are the same fsk.b object. H goes three times into every ProviderSet and into
        // kkp.
        this.F = fsk.b;
        this.G = this.F;
        this.H = this.G;
        // Each later consumer gets its own ProviderSet built from the same five arguments (D, E,
        // H, H, H) instead of sharing this one. Changing the arguments here does not change the
        // others.
        this.I = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        // J is the kkl.c result for I, and only ct takes it.
        this.J = kkl.c(this.I);
        this.K = fsk.a;
        // L is registered under wzd.class in the wz map.
        this.L = new koz(this.K);
        this.M = new pji(appDependencies.y);
        // N is read by ap and aW; aZ, bY and eM below are built from the same
        // storageDependencies.bw.
        this.N = new pra(storageDependencies.bw);
        // O and P start empty because objects built before their contents exist already take them.
        // O is filled after bq is built, and P after cd.
        this.O = new xbr();
        this.P = new xbr();
        // Q takes the same five arguments as the ProviderSets but is a kkp, and only ao reads it.
        this.Q = new kkp(this.D, this.E, this.H, this.H, this.H);
        this.R = new pqr(this.l);
        // S comes from xbu.c(null) and feeds exactly one node built next to it, as do aj, aC, aQ,
        // aY, ch, ej, eo, ey, eL and eW below and a and h in d().
        this.S = xbu.c(null);
        // T reads r from d(). U, built from T, s and C, is read by most later nodes, so it has to
        // stay this early.
        this.T = new frz(this.r);
        this.U = new mby(this.T, this.s, this.C);
        this.V = new kdt(this.U);
        this.W = new ppb(appDependencies.z, this.V, appDependencies.at);
        this.X = new ppc(this.R, this.S, this.W, appDependencies.pD);
        this.Y = new frz(this.X);
        // Z is read by ao, ct, cI and dd.
        this.Z = new mcy(this.Y, this.U);
        // aa, ab, aq and at alias K, which is fsk.a, the same object as s. Later chains copy at
        // and each other (bc to bm, bu to bw, bC onward through cs, dT, ee, eC and eS), so all of
        // them hold that one object. Repointing one link changes every link copied from it
        // afterwards.
        this.aa = this.K;
        this.ab = this.aa;
        // ac is a single xcf.b node built from ab; ad wraps it, and ae takes both ab and ad.
        this.ac = xcf.b(new luc(this.ab));
        this.ad = new frz(this.ac);
        this.ae = new kjn(this.ab, this.ad);
        // af wraps xbx.b, which bn, bq, bN, cg, ew and eT, and dH in e(), also take directly.
        this.af = new frz(xbx.b);
        this.ag = new ktv(this.af);
        this.ah = new pkw(this.l);
        // ai is built from l through ah with xbs.c, and ao takes it.
        this.ai = xbs.c(new pku(this.ah));
        this.aj = xbu.c(null);
        this.ak = new pox(appDependencies.z, this.w);
        this.al = new poy(this.aj, this.ak);
        this.am = new frz(storageDependencies.bA);
        // an reads w, l and m from d(), plus al and am built just above.
        this.an = new piv(this.w, this.al, this.am, this.l, this.m);
        // ao takes both O and P while they are still empty, along with f and k from d(). ap, aW,
        // ba, bZ and eN take ao, which is how the cycles through O and P close.
        this.ao = new pla(this.w, this.O, this.P, this.Q, this.Z, this.U, this.ae, this.ag, this.ai, this.an, appDependencies.qd, this.f, this.k);
        // ap is registered under wms.class in the 21-entry map.
        this.ap = new pmq(this.M, appDependencies.y, this.N, this.ao);
        this.aq = this.ab;
        // ar, built from the fsk.a alias aq, is read by as, au, aw, az, bn, bt, cR, dU and ef.
        this.ar = new mcr(this.aq);
        this.as = new ksm(this.O, this.ar);
        this.at = this.aq;
        this.au = new ksq(this.O, this.at, this.ar);
        this.av = new ktc(this.O);
        this.aw = new ksf(this.O, this.ar);
        // ax, ay and aB read w from d().
        this.ax = new ktf(this.w);
        this.ay = new ksj(this.w, this.O);
        this.az = new kry(this.ar);
        this.aA = new kss(this.O);
        this.aB = new pjs(this.w);
        this.aC = xbu.c(null);
        this.aD = new fsa(this.aC);
        this.aE = new pms(this.aD);
        // aF is built with xbs.c from O, appDependencies.qe and aE; aG, aH and aI each wrap it and
        // go into the wms map.
        this.aF = xbs.c(new pmr(this.O, appDependencies.qe, this.aE));
        this.aG = new kez(this.aF);
        this.aH = new kff(this.aF);
        this.aI = new kfl(this.aF);
        this.aJ = new kes(this.U);
        // aK is shared by aN, aO and aP.
        this.aK = xbs.c(pmo.a);
        this.aL = new kmv(bindingModule, this.U);
        // aL is read by aM here and by bT later.
        this.aM = new keo(this.O, this.aL);
        this.aN = new kej(this.aK, this.aM);
        this.aO = new kfc(this.aK);
        this.aP = new kfi(this.aK);
        this.aQ = xbu.c(null);
        this.aR = new pnq(this.aQ);
        this.aS = new frz(this.aR);
        this.aT = new kea(this.aS);
        // 21 is the number of entries added below.
        xbo wmsProviders = new xbo(21);
        wmsProviders.a(wms.class, this.ap);
        wmsProviders.a(wqh.class, this.as);
        wmsProviders.a(wqi.class, this.au);
        wmsProviders.a(wqr.class, this.av);
        wmsProviders.a(wpb.class, this.aw);
        wmsProviders.a(wrf.class, this.ax);
        wmsProviders.a(wpj.class, this.ay);
        // ksy.a, and ked.a and kdw.a below, go into the map directly rather than through a field
        // of this class.
        wmsProviders.a(wqq.class, ksy.a);
        wmsProviders.a(wnz.class, this.az);
        wmsProviders.a(wqj.class, this.aA);
        wmsProviders.a(wuu.class, this.aB);
        wmsProviders.a(wrp.class, this.aG);
        wmsProviders.a(wrr.class, this.aH);
        wmsProviders.a(wrt.class, this.aI);
        wmsProviders.a(wrm.class, this.aJ);
        wmsProviders.a(wrj.class, ked.a);
        wmsProviders.a(wrh.class, kdw.a);
        wmsProviders.a(wrk.class, this.aN);
        wmsProviders.a(wrq.class, this.aO);
        wmsProviders.a(wrs.class, this.aP);
        wmsProviders.a(wri.class, this.aT);
        // All 21 puts have to come before xbw.a takes the finished map; bn is the only field that
        // reads aU.
        this.aU = xbw.a(wmsProviders);
        // Starts the first of four matching blocks, each made of a source (aV, aY, bX, eL), a node
        // from storageDependencies.bw (N, aZ, bY, eM), a node built with ao (aW, ba, bZ, eN) and
        // an xce.
        this.aV = xbu.c(set);
        this.aW = new pnt(this.aV, this.N, this.ao);
        // Here and in the three matching blocks (bb, ca, eO), xcd.a puts one provider into the
        // second list: aW here, then ba, bZ and eN. The first list gets none.
        List aXEmpty = xbq.c(0);
        List aXProviders = xbq.c(1);
        xcd.a(this.aW, aXProviders);
        this.aX = new xce(aXEmpty, aXProviders);
        this.aY = xbu.c(null);
        this.aZ = new prg(storageDependencies.bw);
        this.ba = new pnu(this.aY, this.aZ, this.ao);
        List bbEmpty = xbq.c(0);
        List bbProviders = xbq.c(1);
        xcd.a(this.ba, bbProviders);
        this.bb = new xce(bbEmpty, bbProviders);
        this.bc = this.at;
        this.bd = this.bc;
        this.be = this.bd;
        // bf reads appDependencies.z and m; bg and bh wrap it, and bk takes bh.
        this.bf = new pke(appDependencies.z, this.m);
        this.bg = new frz(this.bf);
        this.bh = new mbx(this.bg);
        this.bi = this.be;
        // bj reads z, which was built before v was filled; bk, bq, dU and ef take bj.
        this.bj = new kxl(this.s, this.z);
        // bk takes v after its delegate is set, plus bh, the alias bi and bj.
        this.bk = new ksd(this.v, this.bh, this.bi, this.bj);
        this.bl = this.bi;
        this.bm = this.bl;
        // Several slots take the same bm alias, which is fsk.a.
        this.bn = xcf.b(new kpl(this.aU, xbx.b, this.aX, this.bb, this.U, this.at, this.bm, this.ar, this.bm, this.bk, this.bj, this.v, this.bm, this.bm));
        // bo wraps A; bp wraps pnh.a and is read by bq, dU and ef.
        this.bo = new fsa(this.A);
        this.bp = new frz(pnh.a);
        // bq reads bn and x from d(), and br reads U; both go into the O delegate.
        this.bq = xcf.b(new kpk(xbx.b, this.x, this.bn, this.bo, this.bj, this.v, this.bp));
        this.br = xcf.b(new kpo(this.U));
        // This closes the cycle through O. bn takes aU, aU holds ap, ap takes ao, and ao was built
        // with O.
        xbr.b((xbr) this.O, xcf.b(new kpj(this.bn, this.bq, this.at, this.br, this.bk)));
        // bs is read by bt, bx, bF, bH, bJ, bO, cQ and cY.
        this.bs = new mcd(this.U);
        this.bt = new kpf(this.O, this.ar, this.bs);
        this.bu = this.at;
        this.bv = this.bu;
        this.bw = this.bv;
        // bx takes the same bw alias in three slots.
        this.bx = new kql(this.O, this.bs, this.br, this.bw, this.bw, this.bw);
        // Each of these maps holds exactly one entry, matching the 1.
        xbo ldeProviders = new xbo(1);
        ldeProviders.a(lde.class, kts.a);
        // by and bB are one-entry maps, and only bE reads them.
        this.by = xbw.a(ldeProviders);
        this.bz = new kge(this.U);
        this.bA = new kgc(this.bz);
        xbo wqoProviders = new xbo(1);
        wqoProviders.a(wqo.class, this.bA);
        this.bB = xbw.a(wqoProviders);
        this.bC = this.bw;
        this.bD = this.bC;
        // bE takes by, bB, the aliases bD and bw, and U, and goes into the wz map under wzl.
        this.bE = new krm(this.by, this.bB, this.bD, this.bw, this.U);
        this.bF = new kng(this.O, this.bs);
        // bG, bI and bK each wrap the node above them, which is built from O and bs, and they fill
        // the three entries of bL.
        this.bG = new knt(this.bF);
        this.bH = new knk(this.O, this.bs);
        this.bI = new knu(this.bH);
        this.bJ = new kog(this.O, this.bs);
        this.bK = new knw(this.bJ);
        // 3 is the number of entries added below.
        xbo liwProviders = new xbo(3);
        liwProviders.a(liw.class, this.bG);
        liwProviders.a(lja.class, this.bI);
        liwProviders.a(ljm.class, this.bK);
        this.bL = xbw.a(liwProviders);
        this.bM = this.bD;
        // bN is built from bL; bO goes straight into the wz map with O, bs, U and bM.
        this.bN = new kqv(this.bL, xbx.b, this.U, this.bM);
        this.bO = new krp(this.O, this.bs, this.U, this.bM);
        // 8 is the number of entries added below.
        xbo wzProviders = new xbo(8);
        wzProviders.a(wzd.class, this.L);
        wzProviders.a(wzh.class, kqq.a);
        wzProviders.a(wzf.class, this.bt);
        wzProviders.a(wzg.class, this.bx);
        wzProviders.a(wzk.class, kra.a);
        wzProviders.a(wzl.class, this.bE);
        wzProviders.a(wzj.class, this.bN);
        wzProviders.a(wzm.class, this.bO);
        // bP is read by bQ and bR, which both go into cd.
        this.bP = xbw.a(wzProviders);
        this.bQ = new krj(this.bP);
        this.bR = new krh(this.bP);
        this.bS = this.bM;
        // bT takes y from d(), aL and bS; bU wraps it for the kqm map.
        this.bT = new kqn(this.y, this.aL, this.bS);
        this.bU = new kqo(this.bT);
        // bV takes no arguments.
        this.bV = new kgf();
        // 2 is the number of entries added below.
        xbo kqmProviders = new xbo(2);
        kqmProviders.a(kqm.class, this.bU);
        kqmProviders.a(wqt.class, this.bV);
        this.bW = xbw.a(kqmProviders);
        // bX wraps set2 and starts the third block, which ends in ca.
        this.bX = xbu.c(set2);
        this.bY = new pre(storageDependencies.bw);
        this.bZ = new pnv(this.bX, this.bY, this.ao);
        List caEmpty = xbq.c(0);
        List caProviders = xbq.c(1);
        xcd.a(this.bZ, caProviders);
        this.ca = new xce(caEmpty, caProviders);
        // cb joins the kqm map bW with the list ca, and cd takes it.
        this.cb = new kri(this.bW, this.ca);
        this.cc = this.bS;
        // cd takes the alias cc in two slots.
        this.cd = new krd(this.bQ, this.bR, this.cb, this.U, this.cc, this.cc);
        // This closes the cycle through P. cd takes cb, cb takes ca, ca holds bZ, and bZ takes ao,
        // which was built with P.
        xbr.b((xbr) this.P, xcf.b(this.cd));
        // cf is read by ct, cI, cY, dd, eg and eT.
        this.ce = xbs.c(new pnl(appDependencies.z));
        this.cf = new frz(this.ce);
        // cg wraps xbx.b and is read by ct, dd and eD.
        this.cg = new knd(xbx.b);
        this.ch = xbu.c(null);
        this.ci = new pnn(this.ch);
        this.cj = new frz(this.ci);
        // ck reads appDependencies.z and cj; ct and dd take it.
        this.ck = new kcm(appDependencies.z, this.cj);
        this.cl = this.cc;
        this.cm = this.cl;
        this.cn = this.cm;
        this.co = this.cn;
        this.cp = this.co;
        this.cq = this.cp;
        this.cr = this.cq;
        this.cs = this.cr;
        // All eight cs arguments are the same fsk.a alias.
        this.ct = new kjt(this.J, this.P, this.O, this.Z, this.U, this.cf, this.ag, this.ae, this.cg, this.ck, this.cs, this.cs, this.cs, this.cs, this.cs, this.cs, this.cs, this.cs);
        // From here on, each ProviderSet's kkl.c result feeds one node: cv to cw, cy to cB, cD to
        // cF, cH to cI, cK to cY, da to dd, df to dV, dX to eg, ei to eD and eH to eJ.
        this.cu = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.cv = kkl.c(this.cu);
        // P was already passed to xbr.b above, before cw and the later nodes that take it are
        // built.
        this.cw = new kjj(this.cv, this.P);
        this.cx = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.cy = kkl.c(this.cx);
        this.cz = this.cs;
        this.cA = this.cz;
        this.cB = new kjm(this.cy, this.P, this.cA, this.cA);
        this.cC = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.cD = kkl.c(this.cC);
        this.cE = this.cA;
        this.cF = new kjr(this.cD, this.P, this.O, this.U, this.cE);
        this.cG = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.cH = kkl.c(this.cG);
        this.cI = new kjp(this.cH, this.P, this.O, this.Z, this.U, this.cf, this.ag, this.ae);
        this.cJ = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.cK = kkl.c(this.cJ);
        this.cL = this.cE;
        this.cM = this.cL;
        // cN, cO and cP each take factoryModule and wrap the one before; cY takes cP.
        this.cN = new knv(factoryModule, this.U, appDependencies.z);
        this.cO = new knx(factoryModule, this.cN);
        this.cP = new kny(factoryModule, this.cO);
        this.cQ = new kmj(this.bs);
        this.cR = new kmr(this.O, this.ar);
        this.cS = new fsa(this.x);
        // xce.a goes to cT, cU and cY directly, unlike the xce lists built from aW, ba, bZ and eN.
        this.cT = new kmo(xce.a);
        // cU gathers U, cQ, cR, cS and cT, and only cY reads it.
        this.cU = new kmn(this.U, this.cQ, this.cR, this.cS, xce.a, this.cT);
        this.cV = this.cM;
        this.cW = this.cV;
        this.cX = this.cW;
        // Besides the cX and cs aliases, cY takes s directly, which holds the same fsk.a object.
        this.cY = new kjk(this.cK, this.P, this.O, this.az, this.cX, this.cX, this.cP, this.U, this.bs, this.cU, xce.a, this.cs, this.cs, this.cf, this.s, this.cs);
        this.cZ = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.da = kkl.c(this.cZ);
        this.db = this.cX;
        this.dc = this.db;
        // dd reads cg and ck as ct does, and takes the alias dc twice.
        this.dd = new kjo(this.da, this.P, this.O, this.Z, this.U, this.cf, this.cg, this.ck, this.dc, this.dc, this.ag, this.cs);
        this.de = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.df = kkl.c(this.de);
        this.dg = this.dc;
        this.dh = this.dg;
        this.di = this.dh;
        this.dj = this.di;
        this.dk = this.dj;
        this.dl = new frz(appDependencies.qb);
        this.dm = this.dk;
        this.dn = this.dm;
        // e() reads dg through dn and dl, so it must run after they are set. Its outputs ds, dt,
        // dy, dz, dA, dC, dD, dH, dJ, dK, dL, dM and dp are inputs to dU and ef, so it must run
        // before them.
        e();
        this.dN = this.dn;
        // dO is an xbs.c node built from appDependencies.z; dP wraps it and is read by dU and ef.
        this.dO = xbs.c(new pnk(appDependencies.z));
        this.dP = new frz(this.dO);
        this.dQ = this.dN;
        this.dR = this.dQ;
        this.dS = this.dR;
        this.dT = this.dS;
        // The repeated dT arguments are one fsk.a alias. Unlike ef, dU takes dD and not eb or ed.
        this.dU = new kmc(this.dt, this.cS, this.U, this.ds, this.dy, this.v, this.bj, this.ar, this.dT, this.dT, this.dz, this.dA, this.dC, this.dD, this.dH, this.dJ, this.dK, this.dL, this.dM, appDependencies.z, this.dT, this.bp, this.dP, this.dT, this.dT, this.dT, this.dT, this.dp);
        // dV joins df, dU and P, and is the lfp entry of the lli map.
        this.dV = new kjs(this.df, this.dU, this.P);
        this.dW = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.dX = kkl.c(this.dW);
        this.dY = this.dT;
        this.dZ = this.dY;
        // ea and ec are built the same way as dO, and only ef reads their wrappers eb and ed.
        this.ea = xbs.c(new pno(appDependencies.z));
        this.eb = new frz(this.ea);
        this.ec = xbs.c(new pnm(appDependencies.z));
        this.ed = new frz(this.ec);
        this.ee = this.dZ;
        // This has the same leading arguments as dU, without dD, plus eb and ed. The repeated ee
        // slots all hold the fsk.a alias.
        this.ef = new khi(this.dt, this.cS, this.U, this.ds, this.dy, this.v, this.bj, this.ar, this.ee, this.ee, this.dz, this.dA, this.dC, this.dH, this.dJ, this.dK, this.dL, this.dM, appDependencies.z, this.bp, this.dP, this.ee, this.ee, this.ee, this.ee, this.ee, this.eb, this.ed, this.ee, this.ee, this.ee, this.dp);
        // eg joins dX, ef, P and cf, and is the lfg entry of the lli map.
        this.eg = new kjl(this.dX, this.ef, this.P, this.cf);
        this.eh = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.ei = kkl.c(this.eh);
        // ej through es form a chain built from em, m and appDependencies.qa; only eD reads es.
        this.ej = xbu.c(null);
        this.ek = this.ee;
        this.el = new poi(this.ek);
        this.em = this.ek;
        // en reads m from d() as well as el and em.
        this.en = new pmn(appDependencies.z, this.m, this.el, this.em);
        this.eo = xbu.c(null);
        this.ep = new pof(this.en, this.eo);
        this.eq = new pkh(this.ep, appDependencies.qa);
        this.er = new pog(this.ej, this.eq);
        this.es = new frz(this.er);
        this.et = this.em;
        // eu goes into ev, a one-entry map under wze, which ew takes together with xbx.b and U.
        this.eu = new kmx(appDependencies.z, this.U, this.et);
        xbo wzeProviders = new xbo(1);
        wzeProviders.a(wze.class, this.eu);
        this.ev = xbw.a(wzeProviders);
        this.ew = new knb(this.ev, xbx.b, this.U);
        this.ex = this.et;
        // ey, ez and eA form another chain that starts from null; eA and eB are read only by eD.
        this.ey = xbu.c(null);
        this.ez = new pnp(this.ey);
        this.eA = new frz(this.ez);
        this.eB = new frz(pmw.a);
        this.eC = this.ex;
        // eD takes ei, P, es, U, O, ew, cg, eA and eB along with aliases, and eF wraps it together
        // with eE.
        this.eD = new lud(this.ei, this.P, this.es, this.eC, this.U, this.O, this.ew, this.cg, this.ee, this.eA, this.eC, this.eB, this.eC);
        this.eE = this.eC;
        this.eF = new kjq(this.eD, this.eE);
        this.eG = new ProviderSet(this.D, this.E, this.H, this.H, this.H);
        this.eH = kkl.c(this.eG);
        this.eI = this.eE;
        // eJ has the same shape as cF: a kkl.c result, P, O, U and an alias.
        this.eJ = new kfz(this.eH, this.P, this.O, this.U, this.eI);
        // 11 is the number of entries added below, one per node built above, from ct through eJ.
        xbo lliProviders = new xbo(11);
        lliProviders.a(lli.class, this.ct);
        lliProviders.a(lds.class, this.cw);
        lliProviders.a(lfu.class, this.cB);
        lliProviders.a(lkr.class, this.cF);
        lliProviders.a(lhb.class, this.cI);
        lliProviders.a(lei.class, this.cY);
        lliProviders.a(lgg.class, this.dd);
        lliProviders.a(lfp.class, this.dV);
        lliProviders.a(lfg.class, this.eg);
        lliProviders.a(lis.class, this.eF);
        lliProviders.a(lbm.class, this.eJ);
        // eK has to be built after all eleven puts, and only eT reads it.
        this.eK = xbw.a(lliProviders);
        this.eL = xbu.c(null);
        // eM opens the fourth block, which runs with eL and ao through eN into eO.
        this.eM = new pri(storageDependencies.bw);
        this.eN = new pnw(this.eL, this.eM, this.ao);
        List eOEmpty = xbq.c(0);
        List eOProviders = xbq.c(1);
        xcd.a(this.eN, eOProviders);
        this.eO = new xce(eOEmpty, eOProviders);
        this.eP = this.eI;
        this.eQ = this.eP;
        this.eR = this.eQ;
        this.eS = this.eR;
        // eT reads eK, xbx.b, eO, U, cf, s and aliases; eU wraps it, so every node above has to be
        // built first.
        this.eT = new kda(this.eK, xbx.b, this.eO, this.U, this.cf, this.s, this.eS, this.eS, this.ee, this.eS, this.eC);
        this.eU = xcf.b(this.eT);
        // eV is read only by a(), at call time.
        this.eV = xbs.c(pll.a);
        this.eW = xbu.c(null);
        // eX reads eW, appDependencies.z and m, and only eY takes it.
        this.eX = new pol(this.eW, appDependencies.z, this.m);
        this.eY = xbs.c(new pod(appDependencies.q, appDependencies.y, this.eX));
        this.eZ = xbs.c(new poe(appDependencies.q, this.m, appDependencies.z, appDependencies.y));
    }

    /**
     * Builds the fields the constructor needs before its first own assignment. v is created empty
     * here and filled in the constructor once z exists. f and w wrap the preferenceSource and
     * settingsStore arguments.
     */
    private final void d(SettingsStore settingsStore, PreferenceSource preferenceSource) {
        // a, b, c and d form a chain from xbu.c(null) and appDependencies.pm; d is read by e, l, m
        // and o.
        this.a = xbu.c(null);
        this.b = new poh(this.a);
        this.c = new frz(this.b);
        this.d = new pny(this.appDependencies.pm, this.c);
        // e is built once, with xcf.b, from networkDependencies.aj, d and z; l takes it, and b()
        // reads its value at call time.
        this.e = xcf.b(new poo(this.networkDependencies.aj, this.d, this.appDependencies.z));
        // f is read by g, m and o here and by ao in the constructor.
        this.f = xbu.b(preferenceSource);
        this.g = new frz(this.f);
        this.h = xbu.c(null);
        // h, i, j and k form a second chain that starts from null; k is read by l, m, o and ao.
        this.i = new pok(this.h);
        this.j = new frz(this.i);
        this.k = new pov(this.j);
        // l is read by q, R, ah, an and c().
        this.l = new pmk(this.e, this.g, this.k, this.d, this.appDependencies.z);
        // m, like l, is built from k, d, f and network and app dependencies, so k and d must be
        // set above it.
        this.m = xbs.c(new pom(this.networkDependencies.aj, this.d, this.appDependencies.z, this.f, this.k));
        // n wraps m and, together with p and q, goes into r, which T and c() read.
        this.n = xbs.c(new poc(this.m));
        this.o = new pmb(this.appDependencies.z, this.appDependencies.at, this.f, this.d, this.k);
        this.p = new pmh(this.o);
        this.q = new pmf(this.l);
        this.r = xcf.b(new poj(this.n, this.p, this.q));
        // s is read by z, U, bj, cY, eT, the v delegate and ds and dt in e(); u wraps it for the
        // delegate and ds.
        this.s = fsk.a;
        this.t = this.s;
        this.u = new kxm(this.s);
        this.v = new xbr();
        // w wraps the settingsStore parameter; x and y wrap w in turn, and y is read by z and bT.
        this.w = xbu.b(settingsStore);
        this.x = new pmv(this.w);
        this.y = new frz(this.x);
    }

    /**
     * Assigns ds through dM, plus defaultProvider and dp to dr. dU and ef read these.
     * defaultProvider, dp, dq, dr, dz, dA, dD, dE, dF, dK, dL and dM all hold fsk.a.
     */
    private final void e() {
        this.defaultProvider = fsk.a;
        this.dp = fsk.a;
        this.dq = fsk.a;
        this.dr = fsk.a;
        // Reads dh, di, dj, dk, dm and dn, which the constructor has set by the time e() runs, and
        // dl from appDependencies.qb.
        this.ds = new kxn(this.dh, this.di, this.s, this.u, this.v, this.dj, this.dk, this.dl, this.appDependencies.qc, this.dm, this.dn, this.defaultProvider, this.dp, this.dq, this.dr);
        // dt reads ds, so ds has to be assigned first.
        this.dt = new kuf(this.appDependencies.z, this.dg, this.s, this.dh, this.ds);
        // du, dv, dw and dx feed only dy; dw is fsk.b, the same object as F, G and H.
        this.du = xcf.b(new kup(this.w));
        this.dv = new kun(this.appDependencies.z);
        this.dw = fsk.b;
        this.dx = new fsb(pna.a);
        this.dy = xcf.b(new kvf(this.appDependencies.z, this.du, this.dv, this.dw, this.dx));
        this.dz = fsk.a;
        this.dA = fsk.a;
        // dB then dC, like dI then dJ, wrap a node built from appDependencies.z alone.
        this.dB = new pmy(this.appDependencies.z);
        this.dC = new frz(this.dB);
        this.dD = fsk.a;
        this.dE = fsk.a;
        this.dF = fsk.a;
        this.dG = new kco(fsk.a);
        // dH reads dh, xbx.b, dE, dm and dG, so all of them have to be set above it.
        this.dH = new kcn(this.dh, xbx.b, this.dE, this.dm, this.dG);
        this.dI = new pmz(this.appDependencies.z);
        this.dJ = new frz(this.dI);
        this.dK = fsk.a;
        this.dL = fsk.a;
        this.dM = fsk.a;
    }

    /**
     * Every call builds new objects. b() runs twice, so piu and pjg each get a separate pmj, and
     * c() builds a new pqp. m, eV, appDependencies.qd and storageDependencies.bA are read at call
     * time, not at construction.
     */
    public final pjg a() {
        // Arguments are evaluated left to right, so the order is c(), new pqs,
        // storageDependencies.bA.a(), the first b(), m.a(), appDependencies.qd.a(), the second b()
        // and then eV.a(). Each cast throws ClassCastException if a provider returns another type.
        pqp pqp = c();
        return new pjg(pqp, new piu(this.settingsStore, new pqs(this.appDependencies.a.a, this.settingsStore), ubv.i((pje) this.storageDependencies.bA.a()), b(), (pmd) this.m.a()), (piy) this.appDependencies.qd.a(), b(), (plk) this.eV.a());
    }

    /**
     * stored comes from e, which d() built. preferences wraps the preferenceSource given to the
     * constructor. Each call returns a new pmj.
     */
    final pmj b() {
        // e's value is read again on every call, while preferences and configured are rebuilt each
        // time.
        pmd stored = (pmd) this.e.a();
        ubv preferences = ubv.i(this.preferenceSource);
        ubv configured = pov.c(ubv.i(ubv.h(null)));
        pny.c(uam.a, ubv.i(ubv.h(null)));
        // The fourth argument, appDependencies.a.a, is the same value that a() passes to pqs and
        // c() passes to ppa.
        return new pmj(stored, preferences, configured, this.appDependencies.a.a);
    }

    /**
     * Reads r, C, appDependencies.at and appDependencies.pD at call time. Each call returns a
     * fresh pqp.
     */
    public final pqp c() {
        // Follows the shape of the constructor's X: l, a null in S's place, a ppa over the r and C
        // values that T and U wrap, and pD's value, but all read once per call.
        return ppc.b(new pqq(this.l), null, new ppa(new kds(mby.c(ubv.i((lxz) this.r.a()), uam.a, xbs.b(this.C))), this.appDependencies.a.a, (vea) this.appDependencies.at.a()), (pqt) this.appDependencies.pD.a());
    }
}
