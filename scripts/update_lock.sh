#!/usr/bin/env bash
# Dev tool: regenerate the flat dependency lock in pom.xml from deps/roots.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
frag=$(mktemp)
python3 scripts/gen_lock.py deps/roots.txt > "$frag"
python3 - "$frag" <<'PY'
import re, sys
pom = open('pom.xml').read()
frag = open(sys.argv[1]).read()
pom = re.sub(r'(<!-- LOCK-BEGIN[^>]*-->\n).*?(    <!-- LOCK-END -->)', lambda m: m.group(1) + frag + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
echo "lock: $(grep -c '<dependency>' "$frag") artifacts"
