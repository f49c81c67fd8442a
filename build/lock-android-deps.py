#!/usr/bin/env python3
"""Flattens Gradle-published (Google Maven / KMP) dependencies into an explicit Maven list.

Why: Gradle-written POMs name AAR dependencies without <type>aar</type> (Maven then looks for a
.jar that does not exist), use exact ranges like [1.7.0] that Maven cannot reconcile, and expect
Gradle's highest-version-wins mediation.  This script resolves the roots in build/android-deps.txt
the Gradle way and writes every artifact, with its real type and exclusions *, between the
<!--LOCK-BEGIN--> / <!--LOCK-END--> markers of pom.xml.  Maven-native POMs (no Gradle metadata
marker) are written without exclusions so Maven resolves them normally.
Run it only when a version changes:   python3 build/lock-android-deps.py
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__)); BASE = os.path.dirname(HERE)
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]

def pom_path(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    """Download many POMs with one mvn call (missing ones are simply absent afterwards)."""
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve', '-Dmaven.artifact.threads=16'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

_cache = {}
def parse(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p): _cache[k] = None; return None
    text = open(p, encoding='utf-8').read()
    root = ET.fromstring(text)
    def t(e, n):
        x = e.find(NS + n); return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    gradle = 'published-with-gradle-metadata' in text
    # Google Maven POMs are self-contained: walk them even when not Gradle-metadata ones
    walk = gradle or g.startswith(('androidx.', 'com.google.android.')) or packaging == 'aar'
    managed = {}
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            if t(d, 'scope') == 'import':
                fetch([(t(d, 'groupId'), t(d, 'artifactId'), t(d, 'version'))])
                b = parse(t(d, 'groupId'), t(d, 'artifactId'), t(d, 'version'))
                if b: managed.update(b['managed'])
            elif t(d, 'version'):
                managed[(t(d, 'groupId'), t(d, 'artifactId'))] = t(d, 'version')
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
            dg, da = t(d, 'groupId'), t(d, 'artifactId')
            dv = t(d, 'version') or managed.get((dg, da))
            if not dv or '$' in dv or '$' in dg: print(f'WARN no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr); continue
            m = re.match(r'^[\[(]([^,\])]+)', dv)
            if m: dv = m.group(1).strip()
            deps.append((dg, da, dv))
    # Gradle metadata constraints show up as <dependencyManagement> in Gradle-written POMs
    cons = [(dg, da, dv) for (dg, da), dv in managed.items() if gradle and not dv.startswith(('[', '('))]
    _cache[k] = {'packaging': packaging, 'gradle': walk, 'deps': deps, 'managed': managed, 'constraints': cons}
    return _cache[k]

def main():
    roots, excluded = [], set()   # (scope, g, a, v); 'exclude g:a' lines name artifacts no registry serves
    for line in open(f'{HERE}/android-deps.txt'):
        line = line.split('#')[0].strip()
        if line:
            s, c = line.split()
            if s == 'exclude': excluded.add(tuple(c.split(':'))); continue
            g, a, v = c.split(':'); roots.append((s, g, a, v))
    selected = {}
    for s, g, a, v in roots: selected[(g, a)] = max(selected.get((g, a), v), v, key=vkey)
    while True:
        # walk from the roots using the currently selected versions
        seen, frontier, requests, constraints = set(), [(g, a) for _, g, a, _ in roots], {}, {}
        while frontier:
            fetch([(g, a, selected[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen: continue
                seen.add(ga)
                info = parse(*ga, selected[ga])
                if info is None or not info['gradle']: continue   # Maven-native: Maven resolves below it
                for dg, da, dv in info['constraints']:
                    constraints.setdefault((dg, da), set()).add(dv)
                for dg, da, dv in info['deps']:
                    if (dg, da) in excluded: continue
                    requests.setdefault((dg, da), set()).add(dv)
                    if (dg, da) not in selected: selected[(dg, da)] = dv
                    if (dg, da) not in seen: nxt.append((dg, da))
            frontier = nxt
        changed = False
        # KMP alignment: x, x-android and x-jvm move together (Gradle module metadata does this)
        def base(a): return re.sub(r'-(android|jvm)$', '', a)
        for ga in list(requests):
            constraints.setdefault(ga, set()).update(constraints.get((ga[0], base(ga[1])), ()))
            for og in seen:
                if og != ga and og[0] == ga[0] and base(og[1]) == base(ga[1]):
                    constraints.setdefault(ga, set()).add(selected[og])
                    constraints.setdefault(ga, set()).update(constraints.get((og[0], base(og[1])), ()))
        for ga, vs in requests.items():
            best = max(list(vs) + [selected[ga]], key=vkey)
            for c in sorted(constraints.get(ga, ()), key=vkey, reverse=True):
                if vkey(c) <= vkey(best): break
                fetch([(*ga, c)])
                if parse(*ga, c) is not None: best = c; break   # a constraint version the registry lacks is skipped
            if best != selected[ga]: selected[ga] = best; changed = True
        if os.environ.get('DEBUG'):
            for ga in requests:
                if ga[1] in os.environ['DEBUG'].split(','): print('DEBUG', ga, selected[ga], requests[ga], constraints.get(ga))
        if not changed: break
    # scope: compile if reachable from a compile root, else test
    def closure(rs):
        out, st = set(), [(g, a) for _, g, a, _ in rs]
        while st:
            ga = st.pop()
            if ga in out: continue
            out.add(ga); info = parse(*ga, selected[ga])
            if info and info['gradle']: st += [(g, a) for g, a, _ in info['deps'] if (g, a) not in excluded]
        return out
    comp = closure([r for r in roots if r[0] == 'compile'])
    pomtext = re.sub(r'<!--LOCK-BEGIN.*?<!--LOCK-END-->', '', open(f'{BASE}/pom.xml').read(), flags=re.S)
    declared_elsewhere = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', pomtext))
    lines, missing = [], []
    for ga in sorted(seen):
        g, a = ga; v = selected[ga]; info = parse(g, a, v)
        if info is None: missing.append(f'{g}:{a}:{v}'); continue
        if ga in declared_elsewhere: continue
        typ = info['packaging'] if info['packaging'] in ('aar', 'pom') else 'jar'
        scope = '' if ga in comp else '<scope>test</scope>'
        excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if info['gradle'] else ''
        tp = f'<type>{typ}</type>' if typ != 'jar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tp}{scope}{excl}</dependency>')
    if missing:
        print('MISSING POMs (not in the registry):', *missing, sep='\n  '); sys.exit(1)
    pom = open(f'{BASE}/pom.xml').read()
    pom = re.sub(r'(<!--LOCK-BEGIN[^>]*-->\n).*?(\s*<!--LOCK-END-->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), pom, flags=re.S)
    open(f'{BASE}/pom.xml', 'w').write(pom)
    print(f'locked {len(lines)} artifacts ({sum("<type>aar" in l for l in lines)} aar)')

main()
