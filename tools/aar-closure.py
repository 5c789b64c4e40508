#!/usr/bin/env python3
"""Dev-time helper (not run by the build): compute the full transitive closure of
Android (AAR + jar) dependencies with Gradle's rule "highest requested version wins",
and print Maven <dependency> lines (type aar where the POM says packaging aar), each
with a wildcard exclusion, in dependents-first order (= aapt overlay priority).

usage: tools/aar-closure.py [-Dmaven.repo.local=DIR] g:a:v [g:a:v ...] > block.xml
       tools/aar-closure.py [-Dmaven.repo.local=DIR] --pom pom.xml
  (--pom: roots are the g:a:v words in the "BEGIN android-deps" comment; the block up to
   "END android-deps" is rewritten in place)
POMs (and Gradle .module files of Kotlin-multiplatform roots) missing from the local
repository are fetched with the ordinary Maven client (mvn dependency:get, non-transitive)."""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET

args = [a for a in sys.argv[1:] if not a.startswith('-D')]
pom_file = None
if args and args[0] == '--pom':
    pom_file = args[1]
    text = open(pom_file).read()
    m = re.search(r'<!-- BEGIN android-deps(.*?)-->', text, re.S)
    args = re.findall(r'[\w.\-]+:[\w.\-]+:[\w.\-]+', m.group(1))
mvn_opts = [a for a in sys.argv[1:] if a.startswith('-D')]
repo = next((a.split('=', 1)[1] for a in mvn_opts if a.startswith('-Dmaven.repo.local=')),
            os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    # release > rc > beta > alpha ; numbers compare numerically
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'(alpha|beta|rc)(\d*)', p)
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1)) if m else 0
            out.append((1 if m else 0, rank, p))
    return out + [(1.5, 0, '')]   # "1.0" > "1.0-beta01"

def pom_path(g, a, v):
    return os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(g, a, v, ext):
    p = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.{ext}')
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', *mvn_opts, 'dependency:get',
                        f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       check=True, stdout=sys.stderr)
    return p

def kmp_target(g, a, v):
    """A Kotlin-multiplatform root module (its jar holds no classes): the module that Gradle
    would pick for Android/JVM through the Gradle module metadata's available-at."""
    if 'published-with-gradle-metadata' not in open(pom_path(g, a, v)).read():
        return None
    best = None
    for var in json.load(open(fetch(g, a, v, 'module'))).get('variants', []):
        at, plat = var.get('available-at'), var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
        if at and plat in ('androidJvm', 'jvm') and (best is None or plat == 'androidJvm'):
            best = (at['group'], at['module'], at['version'])
    return best

cache = {}
def pom(g, a, v):
    if (g, a, v) in cache: return cache[(g, a, v)]
    root = ET.parse(fetch(g, a, v, 'pom')).getroot()
    packaging = (root.findtext(NS + 'packaging') or 'jar').strip()
    deps = []
    if packaging == 'jar' and (kmp := kmp_target(g, a, v)):
        packaging = 'kmp-root'
        deps.append(kmp)
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = (d.findtext(NS + 'scope') or 'compile').strip()
        if scope not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true':
            continue
        if d.findtext(NS + 'groupId').strip().startswith(('com.android.support', 'android.arch.')):
            continue   # pre-androidx support libraries: not on Maven Central; their androidx forms are roots
        if d.findtext(NS + 'version') is None:   # managed by a parent POM: pinned among the roots
            print(f'note: {g}:{a}:{v} names {d.findtext(NS + "groupId")}:{d.findtext(NS + "artifactId")} without a version', file=sys.stderr)
            continue
        ver = d.findtext(NS + 'version').strip().strip('[]()').split(',')[0]
        deps.append((d.findtext(NS + 'groupId').strip(), d.findtext(NS + 'artifactId').strip(), ver))
    # Gradle "constraints" are published as the POM's dependencyManagement: they raise the
    # version of a module that is already in the graph (e.g. keep androidx.lifecycle aligned)
    cons = []
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        ver = (d.findtext(NS + 'version') or '').strip().strip('[]()').split(',')[0]
        if ver: cons.append((d.findtext(NS + 'groupId').strip(), d.findtext(NS + 'artifactId').strip(), ver))
    cache[(g, a, v)] = (packaging, deps, cons)
    return cache[(g, a, v)]

roots = [tuple(c.split(':')) for c in args]
chosen = {}
while True:
    want, edges, todo, seen = {}, {}, list(roots), set()
    for g, a, v in roots:
        want[(g, a)] = max(want.get((g, a), v), v, key=vkey)
    while todo:
        g, a, v = todo.pop()
        v = max(v, chosen.get((g, a), v), want.get((g, a), v), key=vkey)
        if (g, a, v) in seen: continue
        seen.add((g, a, v))
        for dg, da, dv in pom(g, a, v)[1]:
            want[(dg, da)] = max(want.get((dg, da), dv), dv, key=vkey)
            edges.setdefault((g, a), set()).add((dg, da))
            todo.append((dg, da, want[(dg, da)]))
    for g, a, v in seen:
        for cg, ca, cv in pom(g, a, v)[2]:
            if (cg, ca) in want: want[(cg, ca)] = max(want[(cg, ca)], cv, key=vkey)
    if want == chosen: break
    chosen = want

# dependents first: depth-first post-order, reversed
order, mark = [], set()
def visit(n):
    if n in mark: return
    mark.add(n)
    for m in sorted(edges.get(n, ())): visit(m)
    order.append(n)
for n in sorted(chosen): visit(n)
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common')}  # metadata only, not for the JVM
lines = []
for g, a in reversed(order):
    v = chosen[(g, a)]
    if (g, a) in SKIP or pom(g, a, v)[0] == 'kmp-root': continue
    t = '<type>aar</type>' if pom(g, a, v)[0] == 'aar' else ''
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
if pom_file:
    start = text.index('-->', text.index('<!-- BEGIN android-deps')) + 3
    end = text.index('    <!-- END android-deps -->')
    open(pom_file, 'w').write(text[:start] + '\n' + '\n'.join(lines) + '\n' + text[end:])
    print(f'{pom_file}: {len(lines)} dependencies from {len(args)} roots', file=sys.stderr)
else:
    print('\n'.join(lines))
