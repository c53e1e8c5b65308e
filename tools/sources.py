#!/usr/bin/env python3
"""Links the sources that the build compiles into one tree, from tools/sources.txt: one folder or file a line,
relative to src/main/java; a line starting with ! leaves that folder or file out; # starts a comment.
javac and kotlinc both compile the linked tree, so the list is the one place that says what is built.
usage: sources.py SRC_ROOT LIST OUT_DIR"""
import os, shutil, sys
src, lst, out = sys.argv[1:4]
inc, exc = [], []
for line in open(lst, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        (exc if line.startswith('!') else inc).append(line.lstrip('!').strip('/'))
shutil.rmtree(out, ignore_errors=True)
def left_out(rel):
    return any(rel == e or rel.startswith(e + '/') for e in exc)
n = 0
for entry in inc:
    base = os.path.join(src, entry)
    files = [base] if os.path.isfile(base) else [os.path.join(r, f) for r, _, fs in os.walk(base) for f in fs]
    for path in files:
        rel = os.path.relpath(path, src)
        if not rel.endswith(('.java', '.kt')) or left_out(rel):
            continue
        dst = os.path.join(out, rel)
        if not os.path.exists(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(path), dst)
            n += 1
print(f'sources: {n} files linked into {out}')
