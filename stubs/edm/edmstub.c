/*
 * Stand-in for the EDM kernel: the native client library edom3_java_multi and the EDM server it talks to.
 * It is not the database engine. It implements only the natives that the web application's jobs call,
 * and answers them from the records of a small data file, the stand-in server's database
 * (edmserver.txt beside this file, or the file named by the environment variable EDM_STUB_DATA).
 */
#include <ctype.h>
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <unistd.h>

#define NAME 128
#define TABLE_OPTION 4194304L   /* resultType of a table */
#define INCLUDE_INSTANCE_IDS 0x20000L
#define KEYSTONE_LOGIN 16L
#define LONG_FORM 0x400000L
#define LITERAL_ENCODING 0x200000L
#define INPUT_IN_FILE 0x1000L
#define START_LOG 0x4000L
#define USER_OUTPUT_TO_FILE 0x8000L
#define TRACE_CALLS 0x20000L
#define ACCESS_CONTROL "EDMAccessControl"   /* the query schema of login, logout...: its functions take no session id */

/* the statuses the stand-in returns, with their texts */
#define E_UNKNOWN_HOST 11018
#define E_NOT_CONNECTED 11046
#define E_WRONG_PASSWORD 11055
#define E_NO_USER 11061
#define E_MODEL_NAME 11040
#define E_NO_SUCH_SERVER_CONTEXT 11485
#define E_NO_INSTANCE 11196
#define E_NO_SUCH_SCHEMA 11178
#define E_NO_SUCH_FUNCTION 11288
static const struct { long code; const char *text; } errors[] = {
	{ E_UNKNOWN_HOST, "Unknown EDM server host" },
	{ E_NOT_CONNECTED, "No EDM server answers at this port" },
	{ E_WRONG_PASSWORD, "Wrong password" },
	{ E_NO_USER, "No such user" },
	{ E_MODEL_NAME, "No such model" },
	{ E_NO_SUCH_SERVER_CONTEXT, "No such server context" },
	{ E_NO_INSTANCE, "No such instance or attribute" },
	{ E_NO_SUCH_SCHEMA, "No such query schema" },
	{ E_NO_SUCH_FUNCTION, "No such query function" },
};

/* ---------------- the database ---------------- */

typedef struct { char name[NAME]; char kind; char s[NAME]; jlong id; } Attr;   /* kind 's' string, 'i' instance */
typedef struct { jlong id; char entity[NAME], repository[NAME], model[NAME]; int nattrs; Attr attrs[8]; } Instance;
typedef struct { char schema[NAME], name[NAME]; } QuerySchema;
typedef struct { char querySchema[NAME], name[NAME]; int nparams; char params[16][NAME]; int types[16]; } Function;
typedef struct { char querySchema[NAME], repository[NAME], model[NAME], access[NAME]; } WebService;

static char g_host[NAME], g_port[NAME];
static char g_users[64][2][NAME];
static int g_nusers;
static char g_keystones[64][NAME];
static int g_nkeystones;
static Instance g_instances[1024];
static int g_ninstances;
static QuerySchema g_querySchemas[64];
static int g_nquerySchemas;
static Function g_functions[256];
static int g_nfunctions;
static WebService g_webServices[64];
static int g_nwebServices;
static int g_loaded;
static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static Instance *newInstance(const char *entity, const char *repository, const char *model)
{
	Instance *inst = &g_instances[g_ninstances];
	memset(inst, 0, sizeof *inst);
	inst->id = 1000 + g_ninstances++;
	snprintf(inst->entity, NAME, "%s", entity);
	snprintf(inst->repository, NAME, "%s", repository);
	snprintf(inst->model, NAME, "%s", model);
	return inst;
}

static void addAttr(Instance *inst, const char *name, char kind, const char *s, jlong id)
{
	Attr *a = &inst->attrs[inst->nattrs++];
	snprintf(a->name, NAME, "%s", name);
	a->kind = kind;
	snprintf(a->s, NAME, "%s", s ? s : "");
	a->id = id;
}

static Attr *findAttr(Instance *inst, const char *name)
{
	for (int i = 0; inst && i < inst->nattrs; i++)
		if (!strcasecmp(inst->attrs[i].name, name))
			return &inst->attrs[i];
	return NULL;
}

/* the instance of an entity with the given NAME, in any model */
static Instance *findNamed(const char *entity, const char *name)
{
	for (int i = 0; i < g_ninstances; i++)
		if (!strcasecmp(g_instances[i].entity, entity) && findAttr(&g_instances[i], "NAME")
			&& !strcasecmp(findAttr(&g_instances[i], "NAME")->s, name))
			return &g_instances[i];
	return NULL;
}

static QuerySchema *findQuerySchema(const char *name)
{
	for (int i = 0; i < g_nquerySchemas; i++)
		if (!strcasecmp(g_querySchemas[i].name, name))
			return &g_querySchemas[i];
	return NULL;
}

static Function *findFunction(const char *querySchema, const char *name)
{
	for (int i = 0; i < g_nfunctions; i++)
		if (!strcasecmp(g_functions[i].querySchema, querySchema) && !strcasecmp(g_functions[i].name, name))
			return &g_functions[i];
	return NULL;
}

/* EDM keeps the names of schemas and functions in upper case, with the name as written as ORIGINAL_NAME */
static const char *upper(const char *name)
{
	static char buffer[NAME];
	int i = 0;
	for (; name[i] && i < NAME - 1; i++)
		buffer[i] = toupper((unsigned char)name[i]);
	buffer[i] = 0;
	return buffer;
}

/* Loads the records: server, user, keystone, model, queryschema, function, webservice (see edmserver.txt). */
static void load(void)
{
	if (g_loaded)
		return;
	g_loaded = 1;
	const char *path = getenv("EDM_STUB_DATA");
	FILE *f = fopen(path ? path : "stubs/edm/edmserver.txt", "r");
	if (!f)
	{
		perror("EDM stand-in: cannot read its data file");
		return;
	}
	char line[4096], w[40][NAME];
	while (fgets(line, sizeof line, f))
	{
		int n = 0;
		for (char *t = strtok(line, " \t\r\n"); t && n < 40; t = strtok(NULL, " \t\r\n"))
			snprintf(w[n++], NAME, "%s", t);
		if (n <= 0 || w[0][0] == '#')
			continue;
		if (!strcmp(w[0], "server") && n == 3)
		{
			strcpy(g_host, w[1]);
			strcpy(g_port, w[2]);
		}
		else if (!strcmp(w[0], "user") && n == 3)
		{
			strcpy(g_users[g_nusers][0], w[1]);
			strcpy(g_users[g_nusers++][1], w[2]);
		}
		else if (!strcmp(w[0], "keystone") && n == 2)
			strcpy(g_keystones[g_nkeystones++], w[1]);
		else if (!strcmp(w[0], "model") && n == 5)
		{
			/* model <repository> <name> <EXPRESS schema> <string encoding> */
			Instance *schema = findNamed("EXPRESS_SCHEMA", w[3]);
			if (!schema)
			{
				schema = newInstance("EXPRESS_SCHEMA", "SystemRepository", "ExpressDataManager");
				addAttr(schema, "NAME", 's', w[3], 0);
			}
			Instance *model = newInstance("SDAI_MODEL", w[1], w[2]);
			addAttr(model, "NAME", 's', w[2], 0);
			addAttr(model, "UNDERLYING_SCHEMA", 'i', NULL, schema->id);
			Instance *edmModel = newInstance("EDM_MODEL", "SystemRepository", "ExpressDataManager");
			addAttr(edmModel, "NAME", 's', w[2], 0);
			addAttr(edmModel, "REPOSITORY.NAME", 's', w[1], 0);
			addAttr(edmModel, "SDAI_MODEL", 'i', NULL, model->id);
			addAttr(edmModel, "STRING_ENCODING", 's', w[4], 0);
		}
		else if (!strcmp(w[0], "queryschema") && n == 3)
		{
			/* queryschema <EXPRESS schema> <name> */
			QuerySchema *q = &g_querySchemas[g_nquerySchemas++];
			strcpy(q->schema, w[1]);
			strcpy(q->name, w[2]);
			Instance *inst = newInstance("EDM_QUERY_SCHEMA", "SystemRepository", "ExpressDataManager");
			addAttr(inst, "NAME", 's', upper(w[2]), 0);
			addAttr(inst, "ORIGINAL_NAME", 's', w[2], 0);
			addAttr(inst, "QUERY_SCHEMA_FOR.NAME", 's', w[1], 0);
			addAttr(inst, "QUERY_SCHEMA", 'i', NULL, inst->id);
		}
		else if (!strcmp(w[0], "function") && n >= 3 && n % 2 == 1)
		{
			/* function <query schema> <name> {<parameter> <SDAI type: 0 integer, 1 real, 4 string>} */
			Function *fn = &g_functions[g_nfunctions++];
			strcpy(fn->querySchema, w[1]);
			strcpy(fn->name, w[2]);
			QuerySchema *q = findQuerySchema(w[1]);
			char dictionary[NAME + 16];
			snprintf(dictionary, sizeof dictionary, "%s_DICTIONARY_DATA", upper(q ? q->schema : ""));
			Instance *inst = newInstance("QUERY_SCHEMA_FUNCTION", "DictionaryRepository", dictionary);
			addAttr(inst, "NAME", 's', upper(w[2]), 0);
			addAttr(inst, "ORIGINAL_NAME", 's', w[2], 0);
			addAttr(inst, "QUERY_SCHEMA.NAME", 's', upper(w[1]), 0);
			addAttr(inst, "QUERY_SCHEMA.EXPRESS_SCHEMA.NAME", 's', q ? q->schema : "", 0);
			for (int k = 3; k + 1 < n && fn->nparams < 16; k += 2)
			{
				strcpy(fn->params[fn->nparams], w[k]);
				fn->types[fn->nparams++] = atoi(w[k + 1]);
			}
		}
		else if (!strcmp(w[0], "webservice") && n == 5)
		{
			/* webservice <query schema> <repository> <model> <access> */
			WebService *ws = &g_webServices[g_nwebServices++];
			strcpy(ws->querySchema, w[1]);
			strcpy(ws->repository, w[2]);
			strcpy(ws->model, w[3]);
			strcpy(ws->access, w[4]);
		}
	}
	fclose(f);
}

/* ---------------- contexts ---------------- */

typedef struct { jlong nl, server; } Context;   /* a client context and the server context it was given */
static Context g_contexts[4096];
static jlong g_nextId = 100;

static Context *findContext(jlong nl)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].nl == nl && nl != 0)
			return &g_contexts[i];
	return NULL;
}

static Context *findServerContext(jlong server)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].server == server && server != 0)
			return &g_contexts[i];
	return NULL;
}

static Context *freeContext(void)
{
	for (int i = 0; i < 4096; i++)
		if (g_contexts[i].nl == 0 && g_contexts[i].server == 0)
			return &g_contexts[i];
	return &g_contexts[0];
}

/* ---------------- JNI helpers ---------------- */

static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	jclass c = (*env)->GetObjectClass(env, o);
	jfieldID f = (*env)->GetFieldID(env, c, name, sig);
	(*env)->DeleteLocalRef(env, c);
	return f;
}

static void setLong(JNIEnv *env, jobject o, const char *name, jlong v)
{
	if (o)
		(*env)->SetLongField(env, o, field(env, o, name, "J"), v);
}

static void setObject(JNIEnv *env, jobject o, const char *name, const char *sig, jobject v)
{
	if (o)
		(*env)->SetObjectField(env, o, field(env, o, name, sig), v);
}

static void setString(JNIEnv *env, jobject o, const char *name, const char *v)
{
	setObject(env, o, name, "Ljava/lang/String;", v ? (*env)->NewStringUTF(env, v) : NULL);
}

/* a copy of a Java string, "" for null */
static char *cstring(JNIEnv *env, jstring s)
{
	if (!s)
		return strdup("");
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	char *copy = strdup(c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return copy;
}

static jobject newObject(JNIEnv *env, const char *className)
{
	jclass c = (*env)->FindClass(env, className);
	jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
	(*env)->DeleteLocalRef(env, c);
	return o;
}

/* ---------------- result tables ---------------- */

typedef struct { char name[NAME]; char kind; } Column;   /* kind 's' string, 'i' instance id, 'n' integer, 'r' real */
typedef struct { int set; char s[1024]; jlong l; double d; } Cell;
typedef struct { int ncolumns, nrows; Column columns[32]; Cell cells[256][32]; } Table;

/* Fills a tSdaiQueryResult with the table, column by column. */
static void fillResult(JNIEnv *env, jobject result, Table *t)
{
	static const struct { char kind; const char *cls; jlong datatype; } classes[] = {
		{ 's', "edm/edom3/lowlevel/StringResultColumn", 4 }, { 'i', "edm/edom3/lowlevel/longResultColumn", 8 },
		{ 'n', "edm/edom3/lowlevel/intResultColumn", 0 }, { 'r', "edm/edom3/lowlevel/doubleResultColumn", 1 } };
	jclass base = (*env)->FindClass(env, "edm/edom3/lowlevel/QueryResultColumn");
	jobjectArray columns = (*env)->NewObjectArray(env, t->ncolumns, base, NULL);
	for (int c = 0; c < t->ncolumns; c++)
	{
		int k = 0;
		while (classes[k].kind != t->columns[c].kind)
			k++;
		jobject column = newObject(env, classes[k].cls);
		setString(env, column, "name", t->columns[c].name);
		setLong(env, column, "datatype", classes[k].datatype);
		jlongArray valueSet = (*env)->NewLongArray(env, t->nrows);
		jobject values;
		for (int r = 0; r < t->nrows; r++)
		{
			jlong set = t->cells[r][c].set;
			(*env)->SetLongArrayRegion(env, valueSet, r, 1, &set);
		}
		if (t->columns[c].kind == 's')
		{
			values = (*env)->NewObjectArray(env, t->nrows, (*env)->FindClass(env, "java/lang/String"), NULL);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetObjectArrayElement(env, values, r, (*env)->NewStringUTF(env, t->cells[r][c].s));
		}
		else if (t->columns[c].kind == 'r')
		{
			values = (*env)->NewDoubleArray(env, t->nrows);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetDoubleArrayRegion(env, values, r, 1, &t->cells[r][c].d);
		}
		else
		{
			values = (*env)->NewLongArray(env, t->nrows);
			for (int r = 0; r < t->nrows; r++)
				(*env)->SetLongArrayRegion(env, values, r, 1, &t->cells[r][c].l);
		}
		setObject(env, column, "valueSet", "[J", valueSet);
		setObject(env, column, "values", t->columns[c].kind == 's' ? "[Ljava/lang/String;" : t->columns[c].kind == 'r' ? "[D" : "[J", values);
		(*env)->SetObjectArrayElement(env, columns, c, column);
	}
	setLong(env, result, "resultType", TABLE_OPTION);
	setLong(env, result, "rows", t->nrows);
	setLong(env, result, "columns", t->ncolumns);
	setObject(env, result, "columnDescr", "[Ledm/edom3/lowlevel/QueryResultColumn;", columns);
}

/* ---------------- conditions ---------------- */

/* LIKE: case-insensitive, with * for any characters and ? for one */
static int like(const char *s, const char *pattern)
{
	if (!*pattern)
		return !*s;
	if (*pattern == '*')
		return like(s, pattern + 1) || (*s && like(s + 1, pattern));
	return *s && (*pattern == '?' || tolower((unsigned char)*s) == tolower((unsigned char)*pattern)) && like(s + 1, pattern + 1);
}

/* Evaluates conditions of the forms A = 'x' and (A LIKE 'x') AND (B LIKE 'y') on the attributes of an instance. */
static int matches(Instance *inst, const char *condition)
{
	const char *p = condition;
	while (*p)
	{
		char attr[NAME] = "", op[8] = "", value[NAME] = "";
		int n = 0, v = 0;
		while (*p == ' ' || *p == '(')
			p++;
		if (!*p)
			break;
		sscanf(p, "%127[^ =] %7s %n", attr, op, &n);
		p += n;
		if (*p++ != '\'')
			return 0;
		while (*p && v < NAME - 1 && !(*p == '\'' && p[1] != '\''))
		{
			value[v++] = *p;
			p += *p == '\'' ? 2 : 1;
		}
		if (*p)
			p++;
		Attr *a = findAttr(inst, attr);
		const char *actual = a ? a->s : "";
		if (!(!strcasecmp(op, "LIKE") ? like(actual, value) : !strcmp(actual, value)))
			return 0;
		while (*p == ' ' || *p == ')')
			p++;
		if (!strncasecmp(p, "AND", 3))
			p += 3;
	}
	return 1;
}

/* ---------------- the trace ---------------- */

static char g_traceFile[1024];
static jlong g_traceCondition;
static int g_traceOn;
static pthread_mutex_t g_traceLock = PTHREAD_MUTEX_INITIALIZER;

/* With the trace started, each call writes a line to the trace file. */
static void traceCall(const char *native)
{
	pthread_mutex_lock(&g_traceLock);
	FILE *f = g_traceOn && (g_traceCondition & TRACE_CALLS) ? fopen(g_traceFile, "a") : NULL;
	if (f)
	{
		fprintf(f, "%s\n", native);
		fclose(f);
	}
	pthread_mutex_unlock(&g_traceLock);
}

static void appendLine(const char *path, const char *line)
{
	FILE *f = path && *path ? fopen(path, "a") : NULL;
	if (f)
	{
		fprintf(f, "%s\n", line);
		fclose(f);
	}
}

/* ---------------- the natives ---------------- */

#define NATIVE(name) JNIEXPORT jint JNICALL Java_edm_edom3_lowlevel_CNaJava_##name

JNIEXPORT jlong JNICALL Java_edm_edom3_context_CNa_natEdmiInit(JNIEnv *env, jobject self)
{
	pthread_mutex_lock(&g_lock);
	load();
	pthread_mutex_unlock(&g_lock);
	return 1;   /* client mode */
}

JNIEXPORT jstring JNICALL Java_edm_edom3_context_CNa_natGetErrorText(JNIEnv *env, jobject self, jlong code)
{
	for (size_t i = 0; i < sizeof errors / sizeof errors[0]; i++)
		if (errors[i].code == code)
			return (*env)->NewStringUTF(env, errors[i].text);
	char text[64];
	snprintf(text, sizeof text, "EDM error %ld", (long)code);
	return (*env)->NewStringUTF(env, text);
}

NATIVE(natE3CreateNlContext)(JNIEnv *env, jobject self, jlong nlContextId, jobject nlContextRef)
{
	traceCall("natE3CreateNlContext");
	pthread_mutex_lock(&g_lock);
	Context *c = freeContext();
	c->nl = g_nextId++;
	setLong(env, nlContextRef, "value", c->nl);
	pthread_mutex_unlock(&g_lock);
	return 0;
}

NATIVE(natE3DeleteNlContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong nlContextRef)
{
	traceCall("natE3DeleteNlContext");
	pthread_mutex_lock(&g_lock);
	Context *c = findContext(nlContextRef);
	if (c)
		memset(c, 0, sizeof *c);
	pthread_mutex_unlock(&g_lock);
	return 0;
}

/* A server context is defined for a user whose password matches, or for a listed keystone id. */
static jint defineServerContext(JNIEnv *env, jlong options, jstring user, jstring password, jstring port, jstring host, jobject serverContextId)
{
	char *u = cstring(env, user), *pw = cstring(env, password), *po = cstring(env, port), *h = cstring(env, host);
	jint status = E_NO_USER;
	pthread_mutex_lock(&g_lock);
	load();
	if (strcasecmp(h, g_host))
		status = E_UNKNOWN_HOST;
	else if (strcmp(po, g_port))
		status = E_NOT_CONNECTED;
	else if (options & KEYSTONE_LOGIN)
	{
		for (int i = 0; i < g_nkeystones; i++)
			if (!strcmp(g_keystones[i], u))
				status = 0;
	}
	else
		for (int i = 0; i < g_nusers; i++)
			if (!strcmp(g_users[i][0], u))
				status = strcmp(g_users[i][1], pw) ? E_WRONG_PASSWORD : 0;
	if (status == 0)
	{
		Context *c = freeContext();
		c->server = g_nextId++;
		setLong(env, serverContextId, "value", c->server);
	}
	pthread_mutex_unlock(&g_lock);
	free(u), free(pw), free(po), free(h);
	return status;
}

NATIVE(natDefineServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jstring serverContextName, jstring userName,
	jstring groupName, jstring password, jstring communicationType, jstring edmServerPortNumber, jstring edmServerHostName,
	jstring edmiTunnelName, jstring edmiTunnelPortNumber, jstring edmiTunnelHostName, jstring proxyServerPortNumber,
	jstring proxyServerName, jobject serverContextId)
{
	traceCall("natDefineServerContext");
	return defineServerContext(env, 0, userName, password, edmServerPortNumber, edmServerHostName, serverContextId);
}

NATIVE(natDefineServerContextEx)(JNIEnv *env, jobject self, jlong nlContextId, jstring serverContextName, jlong options,
	jstring userName, jstring groupName, jstring password, jstring communicationType, jstring edmServerPortNumber,
	jstring edmServerHostName, jstring edmiTunnelName, jstring edmiTunnelPortNumber, jstring edmiTunnelHostName,
	jstring proxyServerPortNumber, jstring proxyServerName, jobject serverContextId)
{
	traceCall("natDefineServerContextEx");
	return defineServerContext(env, options, userName, password, edmServerPortNumber, edmServerHostName, serverContextId);
}

/* Joins the client context to its server context: the server context's record takes the client context's id too. */
NATIVE(natE3AssignServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong contextId, jlong serverContextId, jlong sessionUserKey)
{
	traceCall("natE3AssignServerContext");
	pthread_mutex_lock(&g_lock);
	Context *client = findContext(contextId), *server = findServerContext(serverContextId);
	if (client && server && client != server)
	{
		server->nl = client->nl;
		memset(client, 0, sizeof *client);
	}
	pthread_mutex_unlock(&g_lock);
	return 0;
}

NATIVE(natDeleteServerContext)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId)
{
	traceCall("natDeleteServerContext");
	pthread_mutex_lock(&g_lock);
	Context *c = findServerContext(serverContextId);
	jint status = c ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	if (c)
		c->server = 0;
	pthread_mutex_unlock(&g_lock);
	return status;
}

/* the SDAI_MODEL instance of a model */
static Instance *findModel(const char *repository, const char *model)
{
	for (int i = 0; i < g_ninstances; i++)
		if (!strcmp(g_instances[i].entity, "SDAI_MODEL") && !strcmp(g_instances[i].repository, repository)
			&& !strcmp(g_instances[i].model, model))
			return &g_instances[i];
	return NULL;
}

NATIVE(natRemoteGetModelBN)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jstring repositoryName,
	jstring modelName, jobject modelId, jobject edmiInvocationId)
{
	traceCall("natRemoteGetModelBN");
	char *r = cstring(env, repositoryName), *m = cstring(env, modelName);
	pthread_mutex_lock(&g_lock);
	Instance *model = findModel(r, m);
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : model ? 0 : E_MODEL_NAME;
	if (status == 0)
		setLong(env, modelId, "value", model->id);
	pthread_mutex_unlock(&g_lock);
	free(r), free(m);
	return status;
}

NATIVE(natRemoteGetModelStringEncodingName)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jlong modelId,
	jobject stringEncodingName, jobject edmiInvocationId)
{
	traceCall("natRemoteGetModelStringEncodingName");
	pthread_mutex_lock(&g_lock);
	Attr *encoding = NULL;
	for (int i = 0; i < g_ninstances; i++)
		if (!strcmp(g_instances[i].entity, "EDM_MODEL") && findAttr(&g_instances[i], "SDAI_MODEL")->id == modelId)
			encoding = findAttr(&g_instances[i], "STRING_ENCODING");
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : encoding ? 0 : E_MODEL_NAME;
	if (status == 0)
		setString(env, stringEncodingName, "value", encoding->s);
	pthread_mutex_unlock(&g_lock);
	return status;
}

/* Selects the instances of an entity in a model that meet the condition, with the attributes asked for as columns. */
NATIVE(natJRemoteSelectInstances)(JNIEnv *env, jobject self, jlong nlContextId, jlong contextId, jstring remoteRepositoryName,
	jstring remoteModelName, jstring entityName, jstring condition, jlong options, jstring attributes, jstring include_exclude_filter,
	jstring orderBy, jlong indexIn, jobject indexOut, jlong numberOfHitsIn, jobject numberOfHitsOut, jobject queryResult,
	jstring xmlConfigurationName, jobject resultString, jstring resultFileName, jobject edmiInvocationId)
{
	traceCall("natJRemoteSelectInstances");
	char *r = cstring(env, remoteRepositoryName), *m = cstring(env, remoteModelName), *e = cstring(env, entityName);
	char *cond = cstring(env, condition), *attrs = cstring(env, attributes);
	Table *t = calloc(1, sizeof(Table));
	pthread_mutex_lock(&g_lock);
	Context *c = findContext(contextId);
	jint status = c && c->server ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	for (char *a = strtok(attrs, ","); a && t->ncolumns < 31; a = strtok(NULL, ","))
		snprintf(t->columns[t->ncolumns++].name, NAME, "%s", a);
	if (options & INCLUDE_INSTANCE_IDS)
		strcpy(t->columns[t->ncolumns++].name, "INSTANCEID");
	for (int i = 0; status == 0 && i < g_ninstances && t->nrows < numberOfHitsIn && t->nrows < 256; i++)
	{
		Instance *inst = &g_instances[i];
		if (strcmp(inst->repository, r) || strcmp(inst->model, m) || strcasecmp(inst->entity, e) || !matches(inst, cond))
			continue;
		for (int k = 0; k < t->ncolumns; k++)
		{
			Attr *a = findAttr(inst, t->columns[k].name);
			Cell *cell = &t->cells[t->nrows][k];
			t->columns[k].kind = !strcmp(t->columns[k].name, "INSTANCEID") || (a && a->kind == 'i') ? 'i' : 's';
			cell->set = a != NULL || !strcmp(t->columns[k].name, "INSTANCEID");
			cell->l = a ? a->id : inst->id;
			snprintf(cell->s, sizeof cell->s, "%s", a ? a->s : "");
		}
		t->nrows++;
	}
	pthread_mutex_unlock(&g_lock);
	if (status == 0)
	{
		for (int k = 0; k < t->ncolumns; k++)
			if (!t->columns[k].kind)
				t->columns[k].kind = 's';
		fillResult(env, queryResult, t);
		setLong(env, indexOut, "value", 0);
		setLong(env, numberOfHitsOut, "value", t->nrows);
	}
	free(t), free(r), free(m), free(e), free(cond), free(attrs);
	return status;
}

/* The trace: DEFINE_TRACE names its file and condition, START_TRACE starts it, STOP_TRACE and CLOSE_TRACE end it. */
NATIVE(natTrace)(JNIEnv *env, jobject self, jlong nlContextId, jlong traceFunction, jlong traceCondition, jlong maxTraceFileSize,
	jstring traceFile)
{
	char *file = cstring(env, traceFile);
	pthread_mutex_lock(&g_traceLock);
	if (traceFunction == 0x200)
	{
		snprintf(g_traceFile, sizeof g_traceFile, "%s", file);
		g_traceCondition = traceCondition & 0xFFFFFFFFL;
		for (char *slash = strchr(g_traceFile + 1, '/'); slash; slash = strchr(slash + 1, '/'))
		{
			*slash = 0;
			mkdir(g_traceFile, 0777);
			*slash = '/';
		}
	}
	else
		g_traceOn = traceFunction == 0x400 && g_traceFile[0];
	pthread_mutex_unlock(&g_traceLock);
	free(file);
	traceCall("natTrace");
	return 0;
}

/* The web services, as addresses, or in the long form as groups QS_<query schema> then RE_, MO_, AC_ for each service. */
NATIVE(natRemoteListWebServices)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jstring repositoryFilter,
	jstring modelNameFilter, jstring webServerURL, jlong options, jobject foundURLs, jobject edmiInvocationId)
{
	traceCall("natRemoteListWebServices");
	char *url = cstring(env, webServerURL), lines[256][4 * NAME + 32];
	int n = 0;
	pthread_mutex_lock(&g_lock);
	jint status = findServerContext(serverContextId) ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	for (int q = 0; status == 0 && q < g_nquerySchemas; q++)
		for (int i = 0, first = 1; i < g_nwebServices && n < 252; i++)
		{
			WebService *ws = &g_webServices[i];
			if (strcasecmp(ws->querySchema, g_querySchemas[q].name))
				continue;
			if (!(options & LONG_FORM))
			{
				snprintf(lines[n++], sizeof lines[0], "%s/earlybinding/%s/%s/QEX/%s", url, ws->repository, ws->model, ws->querySchema);
				continue;
			}
			if (first)
				snprintf(lines[n++], sizeof lines[0], "QS_%s", ws->querySchema);
			first = 0;
			snprintf(lines[n++], sizeof lines[0], "RE_%s", ws->repository);
			snprintf(lines[n++], sizeof lines[0], "MO_%s", ws->model);
			snprintf(lines[n++], sizeof lines[0], "AC_%s", ws->access);
		}
	pthread_mutex_unlock(&g_lock);
	if (status == 0)
	{
		jobjectArray found = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
		for (int i = 0; i < n; i++)
			(*env)->SetObjectArrayElement(env, found, i, (*env)->NewStringUTF(env, lines[i]));
		setObject(env, foundURLs, "value", "[Ljava/lang/String;", found);
	}
	free(url);
	return status;
}

static const char *xsdType(int type)
{
	return type == 0 ? "xsd:int" : type == 1 ? "xsd:double" : "xsd:string";
}

/* The WSDL of a query schema's functions: rpc/encoded, or document/literal. Query functions take EDMsessionId first. */
static char *wsdl(QuerySchema *qs, const char *address, int literal)
{
	char *doc, ns[3 * NAME];
	size_t size;
	FILE *f = open_memstream(&doc, &size);
	int session = strcmp(qs->name, ACCESS_CONTROL) != 0;
	snprintf(ns, sizeof ns, "http://epmtech.example/%s/%s", qs->schema, qs->name);
	fprintf(f, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<wsdl:definitions xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\" "
		"xmlns:wsdlsoap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
		"xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:impl=\"%s\" targetNamespace=\"%s\">\n", ns, ns);
	if (literal)
	{
		fprintf(f, "<wsdl:types><xsd:schema targetNamespace=\"%s\" elementFormDefault=\"unqualified\">\n", ns);
		for (Function *fn = g_functions; fn < g_functions + g_nfunctions; fn++)
			if (!strcasecmp(fn->querySchema, qs->name))
			{
				fprintf(f, "<xsd:element name=\"%s\"><xsd:complexType><xsd:sequence>", fn->name);
				if (session)
					fprintf(f, "<xsd:element name=\"EDMsessionId\" type=\"xsd:string\"/>");
				for (int k = 0; k < fn->nparams; k++)
					fprintf(f, "<xsd:element name=\"%s\" type=\"%s\"/>", fn->params[k], xsdType(fn->types[k]));
				fprintf(f, "</xsd:sequence></xsd:complexType></xsd:element>\n<xsd:element name=\"%sResponse\"><xsd:complexType><xsd:sequence>"
					"<xsd:element name=\"Response\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:element>\n", fn->name);
			}
		fprintf(f, "</xsd:schema></wsdl:types>\n");
	}
	for (Function *fn = g_functions; fn < g_functions + g_nfunctions; fn++)
		if (!strcasecmp(fn->querySchema, qs->name))
		{
			fprintf(f, "<wsdl:message name=\"%s_Request\">", fn->name);
			if (literal)
				fprintf(f, "<wsdl:part name=\"parameters\" element=\"impl:%s\"/>", fn->name);
			else if (session)
				fprintf(f, "<wsdl:part name=\"EDMsessionId\" type=\"xsd:string\"/>");
			for (int k = 0; !literal && k < fn->nparams; k++)
				fprintf(f, "<wsdl:part name=\"%s\" type=\"%s\"/>", fn->params[k], xsdType(fn->types[k]));
			fprintf(f, "</wsdl:message>\n<wsdl:message name=\"%s_Response\">", fn->name);
			if (literal)
				fprintf(f, "<wsdl:part name=\"parameters\" element=\"impl:%sResponse\"/>", fn->name);
			else
				fprintf(f, "<wsdl:part name=\"Response\" type=\"xsd:string\"/>");
			fprintf(f, "</wsdl:message>\n");
		}
	fprintf(f, "<wsdl:portType name=\"%s\">\n", qs->name);
	for (Function *fn = g_functions; fn < g_functions + g_nfunctions; fn++)
		if (!strcasecmp(fn->querySchema, qs->name))
			fprintf(f, "<wsdl:operation name=\"%s\"><wsdl:input name=\"%s_Request\" message=\"impl:%s_Request\"/>"
				"<wsdl:output name=\"%s_Response\" message=\"impl:%s_Response\"/></wsdl:operation>\n", fn->name, fn->name, fn->name, fn->name, fn->name);
	fprintf(f, "</wsdl:portType>\n<wsdl:binding name=\"%sSoapBinding\" type=\"impl:%s\"><wsdlsoap:binding style=\"%s\" "
		"transport=\"http://schemas.xmlsoap.org/soap/http\"/>\n", qs->name, qs->name, literal ? "document" : "rpc");
	for (Function *fn = g_functions; fn < g_functions + g_nfunctions; fn++)
		if (!strcasecmp(fn->querySchema, qs->name))
		{
			char body[4 * NAME];
			if (literal)
				snprintf(body, sizeof body, "<wsdlsoap:body use=\"literal\"/>");
			else
				snprintf(body, sizeof body, "<wsdlsoap:body use=\"encoded\" namespace=\"%s\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/>", ns);
			fprintf(f, "<wsdl:operation name=\"%s\"><wsdlsoap:operation soapAction=\"\"/><wsdl:input name=\"%s_Request\">%s</wsdl:input>"
				"<wsdl:output name=\"%s_Response\">%s</wsdl:output></wsdl:operation>\n", fn->name, fn->name, body, fn->name, body);
		}
	fprintf(f, "</wsdl:binding>\n<wsdl:service name=\"%sService\"><wsdl:port name=\"%s\" binding=\"impl:%sSoapBinding\">"
		"<wsdlsoap:address location=\"%s\"/></wsdl:port></wsdl:service>\n</wsdl:definitions>\n", qs->name, qs->name, qs->name, address);
	fclose(f);
	return doc;
}

NATIVE(natRemoteGetWSDLEx)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jstring repositoryName,
	jstring modelName, jstring methodType, jstring schemaName, jstring methodSchemaName, jstring serverAddress, jlong options,
	jobject wsdlDocument, jobject wsdlDocumentStringOrFileName, jobject edmiInvocationId)
{
	traceCall("natRemoteGetWSDLEx");
	char *repository = cstring(env, repositoryName), *model = cstring(env, modelName), *schema = cstring(env, schemaName);
	char *querySchema = cstring(env, methodSchemaName), *server = cstring(env, serverAddress), address[6 * NAME];
	int ofModel = *repository && *model;
	pthread_mutex_lock(&g_lock);
	QuerySchema *qs = findQuerySchema(querySchema);
	Instance *m = ofModel ? findModel(repository, model) : NULL;
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT
		: !qs || (*schema && strcasecmp(schema, qs->schema)) ? E_NO_SUCH_SCHEMA : ofModel && !m ? E_MODEL_NAME : 0;
	if (status == 0)
	{
		char optionsPart[32] = "";
		if (options & LITERAL_ENCODING)
			snprintf(optionsPart, sizeof optionsPart, "options_%ld/", (long)(options & LITERAL_ENCODING));
		snprintf(address, sizeof address, "%s/earlybinding/%s%s/%s/QEX/%s", server, optionsPart, ofModel ? repository : "_repository_",
			ofModel ? model : "_model_", qs->name);
		char *doc = wsdl(qs, address, (options & LITERAL_ENCODING) != 0);
		setString(env, wsdlDocumentStringOrFileName, "value", doc);
		free(doc);
	}
	pthread_mutex_unlock(&g_lock);
	free(repository), free(model), free(schema), free(querySchema), free(server);
	return status;
}

/* the text of the first unprefixed element with that name, NULL when there is none */
static char *element(const char *xml, const char *name)
{
	size_t length = strlen(name);
	for (const char *p = strchr(xml, '<'); p; p = strchr(p + 1, '<'))
		if (!strncmp(p + 1, name, length) && strchr(" />", p[length + 1]))
		{
			const char *start = strchr(p, '>');
			if (!start || start[-1] == '/')
				return strdup("");
			const char *end = strstr(++start, "</");
			return strndup(start, end ? (size_t)(end - start) : strlen(start));
		}
	return NULL;
}

/* Executes a SOAP call of a query function: answers a SOAP response built from the function and its arguments, in a file. */
NATIVE(natJRemoteExecuteWebServiceEx)(JNIEnv *env, jobject self, jlong nlContextId, jlong contextId, jstring serverAddress,
	jstring url, jobject inputSoapMsg, jobject request, jlong options, jobject logDescription, jobject outputSoapMsg, jobject response,
	jobject stringOrFileFlag, jobject edmiInvocationId)
{
	traceCall("natJRemoteExecuteWebServiceEx");
	jbyteArray bytes = (*env)->GetObjectField(env, request, field(env, request, "value_ByteArrayVal", "[B"));
	jlong n = (*env)->GetLongField(env, request, field(env, request, "nTypes", "J"));
	char *soap = calloc(n + 1, 1), *address = cstring(env, url), repository[NAME], model[NAME], querySchema[NAME], name[NAME] = "";
	(*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *)soap);
	if (options & INPUT_IN_FILE)
	{
		/* the message did not fit the buffer: it holds the name of the file that holds it */
		FILE *in = fopen(soap, "r");
		free(soap);
		soap = NULL;
		size_t size = 0;
		if (in)
		{
			getdelim(&soap, &size, 0, in);
			fclose(in);
		}
		if (!soap)
			soap = strdup("");
	}
	const char *rest = strstr(address, "/earlybinding/") ? strstr(address, "/earlybinding/") + 14 : "";
	jlong urlOptions = !strncmp(rest, "options_", 8) ? atol(rest + 8) : 0;
	if (!strncmp(rest, "options_", 8))
		rest = strchr(rest, '/') ? strchr(rest, '/') + 1 : "";
	int found = sscanf(rest, "%127[^/]/%127[^/]/QEX/%127[^/?]", repository, model, querySchema) == 3;
	const char *body = strstr(soap, "Body");
	body = body ? strchr(body, '<') : NULL;
	if (body)
	{
		sscanf(body + 1, "%127[^ />]", name);
		if (strchr(name, ':'))
			memmove(name, strchr(name, ':') + 1, strlen(strchr(name, ':')));
	}

	pthread_mutex_lock(&g_lock);
	Context *c = findContext(contextId);
	jint status = c && c->server ? 0 : E_NO_SUCH_SERVER_CONTEXT;
	WebService *ws = NULL;
	for (int i = 0; found && i < g_nwebServices; i++)
		if (!strcasecmp(g_webServices[i].querySchema, querySchema) && !strcmp(g_webServices[i].repository, repository)
			&& !strcmp(g_webServices[i].model, model))
			ws = &g_webServices[i];
	QuerySchema *qs = ws ? findQuerySchema(querySchema) : NULL;
	Function *fn = qs ? findFunction(qs->name, name) : NULL;
	char *reply, *call;
	size_t size;
	FILE *f = open_memstream(&call, &size);
	fprintf(f, "%s.%s(", qs ? qs->name : querySchema, name);
	for (int k = 0; fn && k < fn->nparams; k++)
	{
		char *value = element(body ? body : "", fn->params[k]);
		fprintf(f, "%s%s=%s", k ? ", " : "", fn->params[k], value ? value : "");
		free(value);
	}
	fprintf(f, ")");
	fclose(f);
	f = open_memstream(&reply, &size);
	fprintf(f, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
		"xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
	if (!fn)
		fprintf(f, "<soapenv:Body><soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>%s %s</faultstring></soapenv:Fault>",
			!ws ? "No web service at" : "No such function in", !ws ? address : call);
	else if (urlOptions & LITERAL_ENCODING)
		fprintf(f, "<soapenv:Body><%sResponse xmlns=\"http://epmtech.example/%s/%s\"><Response xmlns=\"\">%s</Response></%sResponse>",
			fn->name, qs->schema, qs->name, call, fn->name);
	else
		fprintf(f, "<soapenv:Body soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><ns1:%sResponse "
			"xmlns:ns1=\"http://epmtech.example/%s/%s\"><Response xsi:type=\"xsd:string\">%s</Response></ns1:%sResponse>",
			fn->name, qs->schema, qs->name, call, fn->name);
	fprintf(f, "</soapenv:Body></soapenv:Envelope>");
	fclose(f);
	pthread_mutex_unlock(&g_lock);

	jlong logging = logDescription ? (*env)->GetLongField(env, logDescription, field(env, logDescription, "loggingOptions", "J")) : 0;
	if (logging & START_LOG)
	{
		jstring systemFile = (*env)->GetObjectField(env, logDescription, field(env, logDescription, "systemOutputFile", "Ljava/lang/String;"));
		jstring userFile = (*env)->GetObjectField(env, logDescription, field(env, logDescription, "userOutputFile", "Ljava/lang/String;"));
		char *system = cstring(env, systemFile), *user = cstring(env, userFile);
		appendLine(system, call);
		if (logging & USER_OUTPUT_TO_FILE)
			appendLine(user, fn ? "done" : "failed");
		free(system), free(user);
	}
	char path[] = "/tmp/edmsoapXXXXXX";
	int fd = status == 0 ? mkstemp(path) : -1;
	if (fd >= 0)
	{
		write(fd, reply, strlen(reply));
		close(fd);
		jbyteArray answer = (*env)->NewByteArray(env, strlen(path));
		(*env)->SetByteArrayRegion(env, answer, 0, strlen(path), (jbyte *)path);
		setObject(env, response, "value_ByteArrayVal", "[B", answer);
		setLong(env, response, "nTypes", -(jlong)strlen(path));
		setLong(env, stringOrFileFlag, "value", 1);
	}
	free(soap), free(address), free(reply), free(call);
	return status;
}

/* Reads attributes of an instance by name: instance references as type 8, strings as type 4. */
NATIVE(natRemoteGetAttrsBNEx)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jlong instance, jlong version,
	jlong nAttrs, jobjectArray attributeName, jobjectArray value, jlong options, jobject edmiInvocationId)
{
	traceCall("natRemoteGetAttrsBNEx");
	jint status = 0;
	pthread_mutex_lock(&g_lock);
	Instance *inst = NULL;
	for (int i = 0; i < g_ninstances; i++)
		if (g_instances[i].id == instance)
			inst = &g_instances[i];
	if (!findServerContext(serverContextId))
		status = E_NO_SUCH_SERVER_CONTEXT;
	for (jlong k = 0; status == 0 && k < nAttrs; k++)
	{
		char *name = cstring(env, (*env)->GetObjectArrayElement(env, attributeName, k));
		Attr *a = findAttr(inst, name);
		jobject select = (*env)->GetObjectArrayElement(env, value, k);
		if (!a)
			status = E_NO_INSTANCE;
		else if (a->kind == 'i')
		{
			(*env)->SetIntField(env, select, field(env, select, "type", "I"), 8);
			setLong(env, select, "value_longVal", a->id);
		}
		else
		{
			(*env)->SetIntField(env, select, field(env, select, "type", "I"), 4);
			setString(env, select, "value_StringVal", a->s);
		}
		free(name);
	}
	pthread_mutex_unlock(&g_lock);
	return status;
}

/* the query function of a schema's query schema, named as <schema>.<query schema> */
static Function *findSchemaFunction(const char *schemaDotQuerySchema, const char *name)
{
	const char *dot = strchr(schemaDotQuerySchema, '.');
	QuerySchema *qs = dot ? findQuerySchema(dot + 1) : NULL;
	return qs && !strncasecmp(qs->schema, schemaDotQuerySchema, dot - schemaDotQuerySchema) ? findFunction(qs->name, name) : NULL;
}

/* The formal parameters of a query function: their number, names and SDAI types. */
NATIVE(natRemoteGetMethodSignatureBN)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jstring methodType,
	jstring methodName, jstring schemaName, jobject methodId, jobject methodClass, jobject arguments, jobject returnValueDatatype,
	jobject returnValueDomainId, jobject argumentNames, jobject argumentDatatypes, jobject argumentDomainIds, jobject description,
	jobject textualSignature, jobject edmiInvocationId)
{
	traceCall("natRemoteGetMethodSignatureBN");
	char *method = cstring(env, methodName), *schema = cstring(env, schemaName);
	pthread_mutex_lock(&g_lock);
	Function *fn = findSchemaFunction(schema, method);
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : fn ? 0 : E_NO_SUCH_FUNCTION;
	if (status == 0)
	{
		jobjectArray names = (*env)->NewObjectArray(env, fn->nparams, (*env)->FindClass(env, "java/lang/String"), NULL);
		jintArray types = (*env)->NewIntArray(env, fn->nparams);
		for (int k = 0; k < fn->nparams; k++)
			(*env)->SetObjectArrayElement(env, names, k, (*env)->NewStringUTF(env, fn->params[k]));
		(*env)->SetIntArrayRegion(env, types, 0, fn->nparams, fn->types);
		setLong(env, arguments, "value", fn->nparams);
		setObject(env, argumentNames, "value", "[Ljava/lang/String;", names);
		setObject(env, argumentDatatypes, "value", "[I", types);
	}
	pthread_mutex_unlock(&g_lock);
	free(method), free(schema);
	return status;
}

/* Executes a query function on a model: a table of one row, a column for each parameter with the value it was given. */
NATIVE(natRemoteExecuteQueryEx)(JNIEnv *env, jobject self, jlong nlContextId, jlong serverContextId, jobject source,
	jstring remoteQuerySchemaName, jstring remoteQueryName, jobject target, jlong nFileMappings, jobjectArray fileMappings,
	jlong numberOfParameters, jobjectArray parameters, jlong options, jstring columnNames, jstring orderBy, jobject logDescription,
	jobject executionResult, jobject extensionsArgs, jobject edmiInvocationId)
{
	traceCall("natRemoteExecuteQueryEx");
	char *querySchema = cstring(env, remoteQuerySchemaName), *name = cstring(env, remoteQueryName);
	char *repository = cstring(env, (*env)->GetObjectField(env, source, field(env, source, "repositoryName", "Ljava/lang/String;")));
	char *model = cstring(env, (*env)->GetObjectField(env, source, field(env, source, "modelName", "Ljava/lang/String;")));
	Table *t = calloc(1, sizeof(Table));
	pthread_mutex_lock(&g_lock);
	Function *fn = findFunction(querySchema, name);
	jint status = !findServerContext(serverContextId) ? E_NO_SUCH_SERVER_CONTEXT : !findModel(repository, model) ? E_MODEL_NAME
		: fn ? 0 : E_NO_SUCH_FUNCTION;
	for (int k = 0; status == 0 && k < fn->nparams && k < numberOfParameters; k++)
	{
		jobject select = (*env)->GetObjectArrayElement(env, parameters, k);
		Cell *cell = &t->cells[0][k];
		snprintf(t->columns[k].name, NAME, "%s", fn->params[k]);
		t->columns[k].kind = fn->types[k] == 0 ? 'n' : fn->types[k] == 1 ? 'r' : 's';
		cell->set = 1;
		cell->l = (*env)->GetLongField(env, select, field(env, select, "value_intVal", "J"));
		cell->d = (*env)->GetDoubleField(env, select, field(env, select, "value_doubleVal", "D"));
		char *s = cstring(env, (*env)->GetObjectField(env, select, field(env, select, "value_StringVal", "Ljava/lang/String;")));
		snprintf(cell->s, sizeof cell->s, "%s", s);
		free(s);
		t->ncolumns++;
	}
	t->nrows = 1;
	pthread_mutex_unlock(&g_lock);
	if (status == 0)
	{
		jobject result = (*env)->GetObjectField(env, target, field(env, target, "queryResult", "Ledm/edom3/lowlevel/tSdaiQueryResult;"));
		fillResult(env, result, t);
	}
	free(t), free(querySchema), free(name), free(repository), free(model);
	return status;
}
